/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.quarenor.proto;

public interface ApplicationModuleInterface {
}
