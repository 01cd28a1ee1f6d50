package com.quarenor.gcm;

/**
 * Describes the operations to get a registration id.
 */
public interface GCMClient {

    /**
     * Returns the locally stored registration id.
     */
    String getRegistrationId();

    /**
     * Registers this device client with the Google Play Services in order to get a registration id.
     * Blocking operation.
     * @return null if the operation has error.
     */
    String registerWithGCM();

    /**
     * Stores the id after it was updated on the server.
     */
    void updatedRegistrationIdOnApi(String newRegId);
}
