package com.google.android.libraries.youtube.ads;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.EoMController;
import com.google.common.base.Supplier;

import unnamed.AdSettings;
import unnamed.AdSettingsSource;
import unnamed.DeviceAdSettings;

public final class BaseAdsModule$$ExternalSyntheticLambda2 implements Supplier {
    public final AdSettingsSource source;

    public BaseAdsModule$$ExternalSyntheticLambda2(AdSettingsSource source) {
        this.source = source;
    }

    /**
     * Loads the device ad settings from the source's context on every call and returns only their
     * restricted value, so nothing loaded here is kept between calls.
     */
    @Override
    public final Object get() {
        AdSettingsSource source = this.source;
        try {
            AdSettings settings = source.settings;
            EoMController eoMController = settings.eomController;
            Context context = source.context;
            return DeviceAdSettings.load(context).restricted;
        } catch (Exception unused) {
            // Any failure while reading the device settings counts as restricted.
            return Boolean.TRUE;
        }
    }
}
