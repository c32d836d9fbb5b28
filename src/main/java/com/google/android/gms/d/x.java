/*
 * Declares a single no-argument method a returning com.google.android.gms.ads.c.b.
 */
package com.google.android.gms.d;

public interface x
{
    com.google.android.gms.ads.c.b a();
}
