/*
 * Gets and keeps the GCM registration id. The token comes from the Play Services InstanceID, which
 * is obtained once at construction. The stored id is read from and written to LocalUserConfig, so
 * getRegistrationId returns whatever updatedRegistrationIdOnApi last saved there.
 */
package com.quarenor.gcm;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;
import com.quarenor.config.LocalUserConfig;

import java.io.IOException;

import timber.log.Timber;

public class GCMClientImpl implements GCMClient {

    private final LocalUserConfig    localUserConfig;
    private final InstanceID instanceID;


    public GCMClientImpl(Context application, LocalUserConfig localUserConfig) {
        this.localUserConfig = localUserConfig;
        this.instanceID =  InstanceID.getInstance(application);
    }

    @Override
    public String getRegistrationId() {
        return localUserConfig.getGCMRegistrationId();
    }

    @Override
    public String registerWithGCM(){
        // Starts as null, so an IOException from getToken is logged and ends in a null return that
        // the caller must handle.
        String newGCMRegistrationId = null;
        try{
            newGCMRegistrationId = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM");
            Timber.i("registerWithGCM > new id received");
        }
        catch (IOException e){
            Timber.e(e, "Error when trying to get a GCM Registration Id.");
        }
        return newGCMRegistrationId;
    }

    @Override
    public void updatedRegistrationIdOnApi(String newRegId) {
        localUserConfig.storeNewGcmRegId(newRegId);
    }
}
