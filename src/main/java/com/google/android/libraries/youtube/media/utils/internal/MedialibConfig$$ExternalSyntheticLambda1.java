/*
 * Each get call builds a new SpatializerInfo. It holds the captured MedialibConfig and the
 * Spatializer found at that moment, so the device state is looked up again on every call.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import com.google.common.base.Supplier;

import unnamed.MedialibConfig;
import unnamed.SpatializerInfo;

/**
 * Builds a SpatializerInfo for the current device. The spatializer is null below SDK 33 or when
 * no audio service is returned.
 */
public final /* synthetic */ class MedialibConfig$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ MedialibConfig f$0;

    public /* synthetic */ MedialibConfig$$ExternalSyntheticLambda1(MedialibConfig mediaDataLoader) {
        this.f$0 = mediaDataLoader;
    }

    @Override
    public final Object get() {
        Spatializer spatializer;
        SpatializerInfo spatializerConfig;
        MedialibConfig mediaDataLoader = this.f$0;
        // Spatializer and AudioManager.getSpatializer exist only from API level 33, so this check
        // guards the call on older devices.
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            if (i >= 33) {
                // "audio" is the value of Context.AUDIO_SERVICE. getSystemService can return null,
                // and that case is handled below.
                AudioManager audioManager = (AudioManager) mediaDataLoader.context.getSystemService("audio");
                if (audioManager != null) {
                    spatializer = audioManager.getSpatializer();
                } else {
                    spatializer = null;
                }
            } else {
                spatializer = null;
            }
            spatializerConfig = new SpatializerInfo(mediaDataLoader, spatializer);
        } else {
            // Older devices still get a SpatializerInfo, with a null spatializer, so the caller
            // receives an object in either case.
            spatializerConfig = new SpatializerInfo(mediaDataLoader, null);
        }
        return spatializerConfig;
    }
}
