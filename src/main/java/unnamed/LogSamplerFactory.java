/*
 * Builds the native-backed LogSamplerImpl, resolving the logger through a DelegatingProvider. When
 * the logsampler library cannot be loaded, it logs a warning and falls back to the shared
 * NoOpLogSampler.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.logging.sampling.LogSamplerImpl;

import javax.inject.Provider;

public final class LogSamplerFactory {
    public static LogSampler createLogSampler(SamplingConfig samplingConfig, Provider provider) {
        try {
            System.loadLibrary("logsampler");
            // The provider must be a DelegatingProvider with its delegate set. Only
            // UnsatisfiedLinkError is caught, so a ClassCastException or IllegalStateException
            // from here escapes to the caller.
            InjectProvider loggerBinding = ((DelegatingProvider) provider).delegate;
            if (loggerBinding == null) {
                throw new IllegalStateException();
            }
            ProtoEventLogger protoEventLogger = (ProtoEventLogger) loggerBinding.get();
            return new LogSamplerImpl(samplingConfig, protoEventLogger);
        } catch (UnsatisfiedLinkError e) {
            Log.w(LogTags.defaultTag, "Failed to load logsampler native library", e);
            return NoOpLogSampler.INSTANCE;
        }
    }
}
