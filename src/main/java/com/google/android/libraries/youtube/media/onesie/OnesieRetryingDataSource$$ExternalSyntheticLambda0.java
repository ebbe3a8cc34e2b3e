/*
 * Supplies the retry policy for the captured data source state. The streaming config comes from
 * the player config's cached field or, when that field is null, from a blocking read of its config
 * stream. If bit 0x80000 of the retry config is set, the policy carried in the config is returned.
 * Otherwise a fallback is built with a 1000 ms initial delay, a backoff multiplier of 2.0 and a
 * jitter factor of 0.5.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.common.base.Supplier;

import unnamed.BlockingLastValueSubscriber;
import unnamed.BlockingValueSubscriber;
import unnamed.ConfigStream;
import unnamed.Exceptions;
import unnamed.OnesieDataSourceState;
import unnamed.PlayerConfig;
import unnamed.ErrorReporter6;
import unnamed.RetryConfig;
import unnamed.RetryPolicy;
import unnamed.RetryPolicyBuilder;
import unnamed.StreamingConfig;
import unnamed.StreamingSettings;
import unnamed.SubscribeHook;

public final class OnesieRetryingDataSource$$ExternalSyntheticLambda0 implements Supplier {
    public final OnesieDataSourceState f$0;

    public OnesieRetryingDataSource$$ExternalSyntheticLambda0(OnesieDataSourceState onesieDataSourceState) {
        this.f$0 = onesieDataSourceState;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = this.f$0.playerConfig;
        StreamingConfig streamingConfig;
        // Only a null cached config leads to a subscription. The lookup at the policy step repeats
        // this, so the flag check and the policy read can come from separate subscriptions.
        if (playerConfig.streamingConfig == null) {
            // No cached config: block on the stream for its latest value.
            ConfigStream stream = playerConfig.streamingConfigStream;
            Object defaultConfig = StreamingConfig.DEFAULT_INSTANCE;
            BlockingValueSubscriber subscriber = new BlockingLastValueSubscriber();
            try {
                SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
                stream.subscribeActual(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // blockingGet waits on the subscriber; a null result falls back to
            // StreamingConfig.DEFAULT_INSTANCE.
            Object value = subscriber.blockingGet();
            streamingConfig = (StreamingConfig) (value != null ? value : defaultConfig);
        } else {
            streamingConfig = playerConfig.streamingConfig;
        }
        StreamingSettings streamingSettings = streamingConfig.settings;
        // Each absent nested message (settings, then retry) is replaced by its DEFAULT_INSTANCE,
        // so the chain never dereferences null.
        RetryConfig retryConfig = (streamingSettings == null ? StreamingSettings.DEFAULT_INSTANCE : streamingSettings).retry;
        // When bit 0x80000 is clear, the config's policy is ignored and control falls through to
        // the fallback builder.
        if (((retryConfig == null ? RetryConfig.DEFAULT_INSTANCE : retryConfig).bitField & 0x80000) != 0) {
            StreamingConfig streamingConfig2;
            if (playerConfig.streamingConfig == null) {
                ConfigStream stream = playerConfig.streamingConfigStream;
                Object defaultConfig = StreamingConfig.DEFAULT_INSTANCE;
                BlockingValueSubscriber subscriber = new BlockingLastValueSubscriber();
                try {
                    SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
                    stream.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                streamingConfig2 = (StreamingConfig) (value != null ? value : defaultConfig);
            } else {
                streamingConfig2 = playerConfig.streamingConfig;
            }
            StreamingSettings streamingSettings2 = streamingConfig2.settings;
            RetryConfig retryConfig2 = (streamingSettings2 == null ? StreamingSettings.DEFAULT_INSTANCE : streamingSettings2).retry;
            RetryPolicy retryPolicy2 = (retryConfig2 == null ? RetryConfig.DEFAULT_INSTANCE : retryConfig2).retryPolicy;
            // A config with the bit set but no retryPolicy yields RetryPolicy.DEFAULT_INSTANCE,
            // not the fallback built below.
            return retryPolicy2 == null ? RetryPolicy.DEFAULT_INSTANCE : retryPolicy2;
        }
        // Fallback policy when the config does not carry one.
        RetryPolicyBuilder builder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before each field write, so the writes go to the builder's own instance
        // and not to the shared DEFAULT_INSTANCE.
        builder.copyOnWrite();
        RetryPolicy instance = (RetryPolicy) builder.instance;
        // Each value is paired with its presence bit in bitField: 1 for initialDelayMs, 2 for
        // backoffMultiplier and 8 for jitterFactor.
        instance.bitField |= 1;
        instance.initialDelayMs = 1000;
        builder.copyOnWrite();
        RetryPolicy instance1 = (RetryPolicy) builder.instance;
        instance1.bitField |= 2;
        instance1.backoffMultiplier = 2.0F;
        builder.copyOnWrite();
        RetryPolicy instance2 = (RetryPolicy) builder.instance;
        instance2.bitField |= 8;
        instance2.jitterFactor = 0.5F;
        return (RetryPolicy) builder.build();
    }
}
