package com.google.android.libraries.youtube.logging.sampling;

import unnamed.ProtoEventLogger;
import unnamed.SamplingConfig;

/**
 * Log sampler backed by the native "logsampler" library, which must be loaded before this class
 * is used.
 */
public final class LogSamplerImpl {
    public final SamplingConfig samplingConfig;
    public final ProtoEventLogger protoEventLogger;

    /**
     * Set once a sampling config has been installed through {@link #configureLogSampler}.
     */
    public boolean samplingConfigInstalled;

    public LogSamplerImpl(SamplingConfig samplingConfig, ProtoEventLogger protoEventLogger) {
        this.samplingConfig = samplingConfig;
        this.protoEventLogger = protoEventLogger;
    }

    /**
     * Installs a serialized sampling config in the native sampler.
     */
    public static native void configureLogSampler(byte[] samplingConfig);
}
