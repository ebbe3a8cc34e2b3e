/*
 * Supplies the media fetch library's callbacks from the enclosing wrapper's state: network
 * priority, client info, playback position, network activity and prefetch. Failures in the
 * priority and position callbacks are logged, then either swallowed or rethrown depending on
 * experiment flag 45460166 from the player's hot configs. Client info failures are logged and
 * always rethrown.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SubscribeHook;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import j$.util.DesugarCollections;

import unnamed.NetworkActivityMonitor;
import unnamed.LazyValue;
import unnamed.ErrorLogging;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.ValueObservable;
import unnamed.Exceptions;
import unnamed.BlockingObserver;
import unnamed.SingleValueObserver;
import unnamed.ErrorReporter6;

class DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl extends MediaFetchCallbacks {
    final /* synthetic */ DefaultMediaFetchControllerWrapper this$0;

    public DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        super();
        this.this$0 = defaultMediaFetchControllerWrapper;
    }

    @Override
    public final void acquireNetworkPriority(boolean highPriority) {
        try {
            this.this$0.networkPriorityManager.setHighPriority(highPriority);
        } catch (Throwable th) {
            // The error is logged before the flag is checked, so it is recorded whether it is
            // later swallowed or rethrown.
            ErrorLogging.log(this.this$0.errorContext.reporter, th, "fail to acquireNetworkPriority");
            ExperimentFlag configValue;
            LazyValue lazyValue = this.this$0.playerContext.configHolder.hotConfigs;
            HotConfigs hotConfigs;
            // With nothing cached, the source is subscribed directly and read by blocking. A
            // NullPointerException passes straight out, and fatal errors are rethrown by
            // throwIfFatal. Other failures are reported and rethrown wrapped in a
            // NullPointerException whose cause is the original. Any exception here escapes in
            // place of th.
            if (lazyValue.cached == null) {
                ValueObservable source = lazyValue.source;
                Object defaultValue = HotConfigs.DEFAULT;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
                    source.subscribeActual(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable subscribeError) {
                    Exceptions.throwIfFatal(subscribeError);
                    ErrorReporter6.onError(subscribeError);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(subscribeError);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : defaultValue);
            } else {
                hotConfigs = lazyValue.cached;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientConfigProto.getClass();
            configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45460166L));
            // When the flag is present, boolean and true, the failure is swallowed and the method
            // returns normally. Otherwise th is rethrown unchanged.
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                return;
            }
            throw th;
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            // Client info is built from a fresh builder of the proto held by the supplier.
            // sourceSupplier must be that lambda type, or the cast throws ClassCastException,
            // which is logged and rethrown.
            return (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.this$0.sourceSupplier).f$0.createBuilder().build();
        } catch (Throwable th) {
            ErrorLogging.log(this.this$0.errorContext.reporter, th, "fail to getClientInfo");
            throw th;
        }
    }

    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            Long positionUs = this.this$0.clipQueue.getCurrentPositionUs();
            // A position in microseconds becomes a Time with denominator 1,000,000, e.g. 1,500,000
            // becomes Time(1500000, 1000000). Long.MAX_VALUE maps to the constant Time.b, and a
            // missing position maps to null.
            return positionUs == null ? null : positionUs.longValue() == Long.MAX_VALUE ? Time.b : new Time(positionUs.longValue(), 1000000L);
        } catch (Throwable th) {
            ErrorLogging.log(this.this$0.errorContext.reporter, th, "fail to getCurrentPlaybackPosition");
            ExperimentFlag configValue;
            LazyValue lazyValue = this.this$0.playerContext.configHolder.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.cached == null) {
                ValueObservable source = lazyValue.source;
                Object defaultValue = HotConfigs.DEFAULT;
                BlockingObserver observer = new SingleValueObserver();
                try {
                    SubscribeHook onSubscribeHook = ErrorReporter6.onSubscribeHook;
                    source.subscribeActual(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable subscribeError) {
                    Exceptions.throwIfFatal(subscribeError);
                    ErrorReporter6.onError(subscribeError);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(subscribeError);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : defaultValue);
            } else {
                hotConfigs = lazyValue.cached;
            }
            ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientConfigProto.getClass();
            configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(Long.valueOf(45460166L));
            if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                // With the flag on, a failed lookup returns null, the same result as having no
                // position.
                return null;
            }
            throw th;
        }
    }

    @Override
    public final boolean isNetworkActive() {
        NetworkActivityMonitor monitor = this.this$0.lifecycle;
        // An activeUntil of 0 counts as always active. Otherwise the network is active only while
        // the clock reads strictly before activeUntil, e.g. now 99 with activeUntil 100 gives
        // true, and now 100 gives false.
        return monitor.activeUntil == 0 || monitor.clock.now() < monitor.activeUntil;
    }

    @Override
    public final void prefetch(boolean enabled) {
        // Passed straight to the player listener, with no logging or flag check, unlike the
        // priority and position callbacks.
        this.this$0.playerListener.prefetch(enabled);
    }
}
