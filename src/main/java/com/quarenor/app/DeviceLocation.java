/*
 * Holds one device position reading as latitude, longitude and accuracy, created only through
 * newInstance and read through getters.
 */
package com.quarenor.app;

public final class DeviceLocation {

    private double lat;
    private double lng;
    private float accuracy;

    private DeviceLocation(){};

    public static DeviceLocation newInstance(double lat, double lng, float accuracy){
        DeviceLocation instance = new DeviceLocation();
        instance.accuracy = accuracy;
        instance.lat = lat;
        instance.lng = lng;
        return instance;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
