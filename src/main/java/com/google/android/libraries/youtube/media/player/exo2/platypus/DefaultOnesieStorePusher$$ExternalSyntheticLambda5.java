/*
 * Handles a PlatypusException raised while a DefaultOnesieStorePusher is pushing Onesie data.
 * Unless the pusher is released, it reports the error as a non-fatal ONESIE playback error. If
 * Onesie is already done, it then only logs. Otherwise it marks the pusher failed and, holding the
 * PlatypusLock class lock, discards the player buffer, optionally logging a QoE event when a
 * client experiment flag is on. Last, it resets pushes and finishes Onesie.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import j$.util.DesugarCollections;

import java.util.Map;

import unnamed.BlockingSubscriber;
import unnamed.ExperimentConfig;
import unnamed.ConfigStream;
import unnamed.ExperimentFlag;
import unnamed.LogCategory;
import unnamed.ValueConsumer;
import unnamed.ErrorSource;
import unnamed.FirstValueSubscriber;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.PlatypusLock;
import unnamed.PlaybackErrorReporter;
import unnamed.PlaybackExceptionBuilder;
import unnamed.PlaybackSession;
import unnamed.PlayerLog;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public final class DefaultOnesieStorePusher$$ExternalSyntheticLambda5 implements ValueConsumer {
    public final DefaultOnesieStorePusher pusher;

    public DefaultOnesieStorePusher$$ExternalSyntheticLambda5(DefaultOnesieStorePusher defaultOnesieStorePusher) {
        this.pusher = defaultOnesieStorePusher;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlatypusException platypusException = (PlatypusException) obj;
        DefaultOnesieStorePusher defaultOnesieStorePusher = this.pusher;
        // A released pusher ignores the error completely, and nothing is reported.
        if (defaultOnesieStorePusher.released) {
            return;
        }
        PlaybackErrorReporter errorReporter = defaultOnesieStorePusher.errorReporter;
        // The exception is converted with request number 0, whereas
        // ErrorHandler.handlePlatypusError passes the callbacks' request number.
        PlaybackExceptionBuilder builder = new PlaybackExceptionBuilder(platypusException.createPlaybackException(0));
        builder.source = ErrorSource.ONESIE;
        builder.fatal = false;
        errorReporter.report(builder.build());
        // Once onesieDone is set, the method stops after logging and leaves failed, the buffer and
        // the push state untouched.
        if (defaultOnesieStorePusher.onesieDone.get()) {
            LogCategory discardReason = LogCategory.PLATYPUS;
            Map map = PlayerLog.registry;
            PlayerLog.log(discardReason, "%s", "Onesie is done. Error should be reported to the playback");
            return;
        }
        // failed is set before the lock is taken, so it stays set even if the re-check of released
        // below returns early.
        defaultOnesieStorePusher.failed = true;
        synchronized (PlatypusLock.class) {
            // released is checked again under the lock because it may have changed since the
            // unsynchronized check above. Returning here also skips resetPushes and finishOnesie
            // after the block.
            if (defaultOnesieStorePusher.released) {
                return;
            }
            PlaybackSession session = defaultOnesieStorePusher.session;
            if (session != null) {
                LazyValue lazyValue = session.environment.settings.hotConfigs;
                HotConfigs hotConfigs;
                // Hot configs come from the cached value when one is present. Otherwise the code
                // waits, via blockingGet, for the first value of the config stream and uses the
                // default instance if that value is null.
                if (lazyValue.cachedValue == null) {
                    ConfigStream stream = lazyValue.stream;
                    Object fallback = HotConfigs.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        stream.subscribe(subscriber);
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
                    hotConfigs = (HotConfigs) (value != null ? value : fallback);
                } else {
                    hotConfigs = lazyValue.cachedValue;
                }
                ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
                if (clientConfigProto == null) {
                    clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45800574));
                // The QoE event is logged only when the flag entry exists, its valueCase is 1 and
                // its Boolean value is true. A missing entry, another case, or false means no log.
                if (!(configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue())) {
                    defaultOnesieStorePusher.session.qoe.logEvent("rbrd", "buf_clear.all;r.onesie_exception");
                }
            }
            // The buffer is discarded whether or not a session exists; only the QoE logging
            // depends on the session.
            defaultOnesieStorePusher.player.discardBuffer();
        }
        // Reset and finish run outside the lock, after the buffer discard.
        defaultOnesieStorePusher.resetPushes();
        defaultOnesieStorePusher.finishOnesie();
    }
}
