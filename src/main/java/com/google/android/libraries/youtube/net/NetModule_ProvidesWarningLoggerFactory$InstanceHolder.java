/*
 * Holds the single shared NetModule_ProvidesWarningLoggerFactory, which the JVM creates once, when
 * this holder class is first initialized.
 */
package com.google.android.libraries.youtube.net;

final class NetModule_ProvidesWarningLoggerFactory$InstanceHolder
{
    static final NetModule_ProvidesWarningLoggerFactory INSTANCE;
    
    static {
        INSTANCE = new NetModule_ProvidesWarningLoggerFactory();
    }

    private NetModule_ProvidesWarningLoggerFactory$InstanceHolder() {
    }
}
