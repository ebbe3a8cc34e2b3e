/*
 * Implements the media fetch callbacks by forwarding each call to state held on the owning
 * AsyncMediaFetchControllerWrapper: its network activity tracker, playback listener, priority
 * manager, client info supplier and clip queue. Failures in acquireNetworkPriority and
 * getCurrentPlaybackPosition are first reported to the wrapper's error listener. They are then
 * rethrown, unless hot config flag 45460166 holds a boolean true, in which case they are
 * swallowed. That flag is read from the store's current hot configs, or from the first value the
 * store's update stream emits when none is current yet. A getClientInfo failure is reported and
 * then rethrown in every case.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.BlockingSubscriber;
import unnamed.ExperimentFlag;
import unnamed.FirstValueSubscriber;
import unnamed.HotConfigs;
import unnamed.HotConfigsStore;
import unnamed.MediaErrorReporter;
import unnamed.NetworkActivityTracker;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.ValueStream;

class AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl extends MediaFetchCallbacks {
    final AsyncMediaFetchControllerWrapper wrapper;

    public AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl(final AsyncMediaFetchControllerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean isNetworkActive() {
        final NetworkActivityTracker lifecycleRegistry = this.wrapper.lifecycleRegistry;
        // An activeUntil of 0 counts as active with no deadline. Otherwise the network is active
        // only while now is strictly less than it: with activeUntil 5000, a clock reading of 4999
        // gives true and 5000 gives false.
        return lifecycleRegistry.activeUntil == 0L || lifecycleRegistry.clock.now() < lifecycleRegistry.activeUntil;
    }

    @Override
    public final void prefetch(final boolean prefetch) {
        this.wrapper.playbackListener.setPrefetching(prefetch);
    }

    @Override
    public final void acquireNetworkPriority(final boolean acquire) {
        try {
            this.wrapper.priorityManager.acquireNetworkPriority(acquire);
        } catch (Throwable t) {
            final AsyncMediaFetchControllerWrapper wrapper = this.wrapper;
            // The failure is reported before the flag lookup, so it is logged whether or not it is
            // later rethrown.
            MediaErrorReporter.report(wrapper.errorHandler.errorListener, t, "fail to acquireNetworkPriority");
            final HotConfigsStore store = wrapper.playerContext.experimentConfigs.hotConfigsStore;
            HotConfigs value;
            if (store.current == null) {
                // Blocks until the first config value is emitted.
                final ValueStream updates = store.updates;
                final Object defaultValue = HotConfigs.DEFAULT_INSTANCE;
                final BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    final SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    // A NullPointerException from subscribe propagates unchanged. Any other
                    // throwable goes through Exceptions.throwIfFatal and ErrorReporter6.onError,
                    // then is rethrown wrapped in a NullPointerException whose cause is the
                    // original.
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                final Object first = subscriber.blockingGet();
                // A null first value falls back to HotConfigs.DEFAULT_INSTANCE, so value is
                // non-null from here on.
                value = (HotConfigs) (first != null ? first : defaultValue);
            } else {
                value = store.current;
            }
            ExperimentConfig clientConfigProto;
            // Missing fetchFlags fall back to ExperimentConfig.DEFAULT_INSTANCE, so the flag map
            // lookup below always has a config to read.
            if (value.fetchFlags == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                clientConfigProto = value.fetchFlags;
            }
            clientConfigProto.getClass();
            final ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45460166L);
            // The failure is swallowed only when the flag is present, its value case is 1 and its
            // value is true. In that case the method returns normally without having acquired
            // priority; a missing flag, another case or false rethrows t.
            if (configValue == null || configValue.valueCase != 1 || !(boolean) configValue.value) {
                throw t;
            }
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            // The supplier is cast to the ClientInfoModule lambda type, so a supplier of any other
            // class fails here with ClassCastException, which is reported and rethrown like any
            // build failure.
            return (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.wrapper.supplier).a.createClientInfoBuilder().build();
        } catch (Throwable t) {
            MediaErrorReporter.report(this.wrapper.errorHandler.errorListener, t, "fail to getClientInfo");
            throw t;
        }
    }

    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            final Long playbackPosition = this.wrapper.clipQueue.getPlaybackPosition();
            // A null from the clip queue, from an empty queue or the sentinel case there, is
            // passed on as null.
            if (playbackPosition == null) {
                return null;
            }
            // The Long is unboxed for this comparison; Long.MAX_VALUE maps to Time.INFINITE rather
            // than to a huge finite time.
            if (playbackPosition == Long.MAX_VALUE) {
                return Time.INFINITE;
            }
            // The timescale of 1000000 treats the position as microseconds: 2500000 becomes
            // Time(2500000, 1000000), which is 2.5 seconds.
            return new Time(playbackPosition.longValue(), 1000000L);
        } catch (Throwable t) {
            final AsyncMediaFetchControllerWrapper wrapper = this.wrapper;
            MediaErrorReporter.report(wrapper.errorHandler.errorListener, t, "fail to getCurrentPlaybackPosition");
            final HotConfigsStore store = wrapper.playerContext.experimentConfigs.hotConfigsStore;
            HotConfigs value;
            if (store.current == null) {
                // Blocks until the first config value is emitted.
                final ValueStream updates = store.updates;
                final Object defaultValue = HotConfigs.DEFAULT_INSTANCE;
                final BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    final SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    updates.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                final Object first = subscriber.blockingGet();
                value = (HotConfigs) (first != null ? first : defaultValue);
            } else {
                value = store.current;
            }
            ExperimentConfig clientConfigProto;
            if (value.fetchFlags == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                clientConfigProto = value.fetchFlags;
            }
            clientConfigProto.getClass();
            final ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45460166L);
            // This is the same flag gate as in acquireNetworkPriority. When it is enabled, the
            // failure yields null, which callers cannot tell apart from an unknown position.
            if (configValue == null || configValue.valueCase != 1 || !(boolean) configValue.value) {
                throw t;
            }
            return null;
        }
    }
}
