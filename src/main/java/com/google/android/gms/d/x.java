package com.google.android.gms.d;

public interface x
{
    public abstract com.google.android.gms.ads.c.b a();
}
