/*
 * Wraps one item of a search result list as a type tag plus a payload whose class depends on that
 * tag. The static factories set both together: USER carries a PersonModel, FIRSTINSEARCH carries
 * FisSearchCardData, PROMO and PROMO_BIG carry a PromoSearchCardCollection, while ENDOFRESULTS,
 * LOADING and UPLOAD carry null. Callers read getType() to learn which payload getData() returns.
 */
package com.quarenor.search;

import com.quarenor.proto.PersonModel;

import java.io.Serializable;

public class SearchCard<T> implements Serializable {

    public static final String TYPE_UPLOAD = "UPLOAD";
    public static final String TYPE_LOADING = "LOADING";
    public static final String TYPE_FIS = "FIRSTINSEARCH";
    public static final String TYPE_ENDOFRESULTS = "ENDOFRESULTS";
    public static final String TYPE_USER = "USER";
    public static final String TYPE_PROMO = "PROMO";
    public static final String TYPE_PROMO_BIG = "PROMO_BIG";

    private String type;

    private T data;

    /**
     * A card built here keeps null type and null data, since the class has no setters.
     */
    public SearchCard() {

    }

    /**
     * The three newInstance overloads are chosen at compile time by argument type, so a bare null
     * argument does not compile without a cast.
     */
    public static SearchCard<PersonModel> newInstance(PersonModel person) {
        SearchCard<PersonModel> card = new SearchCard<>();
        card.type = TYPE_USER;
        card.data = person;
        return card;
    }

    public static SearchCard<FisSearchCardData> newInstance(FisSearchCardData data) {
        SearchCard<FisSearchCardData> card = new SearchCard<>();
        card.type = TYPE_FIS;
        card.data = data;
        return card;
    }


    public static SearchCard<PromoSearchCardCollection> newInstance(PromoSearchCardCollection data) {
        SearchCard<PromoSearchCardCollection> card = new SearchCard<>();
        card.type = TYPE_PROMO;
        card.data = data;
        return card;
    }

    public static SearchCard<PromoSearchCardCollection> newInstanceBigPromo(PromoSearchCardCollection data) {
        SearchCard<PromoSearchCardCollection> card = new SearchCard<>();
        card.type = TYPE_PROMO_BIG;
        card.data = data;
        return card;
    }



    public static SearchCard<FisSearchCardData> newInstanceEndResults() {
        SearchCard<FisSearchCardData> card = new SearchCard<>();
        card.type = TYPE_ENDOFRESULTS;
        card.data = null;
        return card;
    }

    /**
     * Returns a raw SearchCard, so assigning it to any SearchCard<X> compiles with only an
     * unchecked warning.
     */
    public static SearchCard newInstanceLoading() {
        SearchCard card = new SearchCard();
        card.type = TYPE_LOADING;
        card.data = null;
        return card;
    }


    public static SearchCard<FisSearchCardData> newInstanceUploadPhoto() {
        SearchCard<FisSearchCardData> card = new SearchCard<>();
        card.type = TYPE_UPLOAD;
        card.data = null;
        return card;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }




}
