package com.google.android.libraries.youtube.logging.sampling;

import unnamed.ProtoEventLogger;
import unnamed.SamplingConfig;

/**
 * Log sampler backed by the native "logsampler" library, which must be loaded before this class
 * is used.
 */
public final class LogSamplerImpl {
    /**
     * Set once a sampling config has been installed through {@link #configureLogSampler}.
     */
    public boolean samplingConfigInstalled;

    /**
     * Built from a sampling config and an event logger; no caller reads them back, so it keeps none.
     */
    public LogSamplerImpl(SamplingConfig samplingConfig, ProtoEventLogger protoEventLogger) {
    }

    /**
     * Installs a serialized sampling config in the native sampler.
     */
    public static native void configureLogSampler(byte[] samplingConfig);
}
