/*
 * Supplies a double read from experiment flag 45417017 of the client config, or 0.0 when it cannot
 * be found. The config comes from the holder's LoadingConfigSource. It uses the already loaded
 * config if there is one; otherwise the calling thread subscribes to the config stream and blocks
 * until the first value arrives. A missing source, missing experiment config, absent flag, or a
 * flag whose value case is not 4 each give 0.0.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.BlockingObserver;
import unnamed.LoadingConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Exceptions;
import unnamed.FirstValueObserver;
import unnamed.Flags;
import unnamed.FlagValues;
import unnamed.FlagValues;
import unnamed.ClientConfig;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.bvkf;

public final /* synthetic */ class InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 implements Supplier
{
    public final /* synthetic */ FlagValues holder;

    public /* synthetic */ InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(FlagValues holder) {
        super();
    this.holder = holder;
    }

    @Override
    public final Object get() {
        final FlagValues flags = this.holder;
        if (flags.startOffset + 1 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        final LoadingConfigSource source = flags.configSource;
        double value = 0.0;
        if (source != null) {
            ClientConfig config;
            // A config already loaded skips the subscription and the blocking wait.
            if (source.config == null) {
                // Subscribes to the config stream and blocks until its first value arrives.
                final bvkf stream = source.configFuture;
                final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                final BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through as is, without going to
                    // ErrorReporter6.onError or being wrapped.
                    throw e;
                } catch (Throwable e) {
                    // Any other error is first handed to Exceptions.throwIfFatal and
                    // ErrorReporter6.onError. It is then rethrown as a NullPointerException that
                    // carries it as the cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // Blocks the calling thread until the observer holds the stream's first value, so
                // get can stall for as long as the stream takes to emit.
                final Object result = observer.blockingGet();
                // A null first value is replaced by ClientConfig.DEFAULT_INSTANCE, so the
                // experiment lookup below always has a config.
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = source.config;
            }
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45417017L);
            // Only value case 4 is read as a Double; a flag stored under another case leaves the
            // value at 0.0.
            if (flag != null && flag.valueCase == 4) {
                value = (Double) flag.value;
            }
        }
        return Double.valueOf(value);
    }
}
