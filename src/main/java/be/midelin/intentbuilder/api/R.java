package be.midelin.intentbuilder.api;

public final class R {

}
