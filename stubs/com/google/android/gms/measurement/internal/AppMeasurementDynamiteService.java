// Stand-in for the measurement SDK's dynamite service: holds the measurement app c.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public r2.m0_2 c;
}
