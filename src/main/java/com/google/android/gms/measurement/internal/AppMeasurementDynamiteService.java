package com.google.android.gms.measurement.internal;

import unnamed.AppComponents4;

/**
 * The measurement service's entry point. Its tasks reach the measurement components through a.
 */
public class AppMeasurementDynamiteService {
    public AppComponents4 a;

    public AppMeasurementDynamiteService(AppComponents4 components) {
        this.a = components;
    }
}
