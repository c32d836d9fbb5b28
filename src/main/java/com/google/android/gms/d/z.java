/*
 * Builds a device name from Build.MANUFACTURER and Build.MODEL.
 */
package com.google.android.gms.d;

import android.os.Build;

import java.util.Map;

class z extends ah {

    private static final String a = com.google.android.gms.c.e.DEVICE_NAME.toString();

    public z() {
        super(a);
    }

    public com.google.android.gms.c.r a(Map map) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive check: maker "M" with model "Q7" gives "M Q7", model "MQ7" stays as is,
        // and an unknown maker is never prefixed.
        if (!model.startsWith(manufacturer) && !manufacturer.equals(Build.UNKNOWN)) {
            model = manufacturer + " " + model;
        }
        return ec.e(model);
    }

    public boolean a() {
        return true;
    }

}
