/*
 * Updates tracks on every queued clip's controller, may mark the first clip's media source for
 * restart, then runs a callback. The hot config is read from the first clip's player context. If
 * it is not cached yet, the task blocks on the config stream until the first value arrives. The
 * callback runs when any controller reported a change or when runAlways is set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import unnamed.SubscribeHook;

import j$.util.DesugarCollections;

import unnamed.BlockingSubscriber;
import unnamed.ExperimentConfig;
import unnamed.ErrorReporter6;
import unnamed.ConfigStream;
import unnamed.ExperimentFlag;
import unnamed.LogCategory;
import unnamed.FirstValueSubscriber;
import unnamed.Exceptions;
import unnamed.HotConfigs;
import com.google.common.collect.ImmutableList;
import unnamed.LazyValue;

public final class AsyncMediaFetchControllerWrapper$ClipsUpdateTask implements Runnable {
    public final ImmutableList clips;
    public final Runnable callback;
    public final boolean runAlways;
    public final boolean tracksChanged;

    public AsyncMediaFetchControllerWrapper$ClipsUpdateTask(ImmutableList readOnlyList, boolean z, boolean z2, Runnable runnable) {
        this.clips = readOnlyList;
        this.tracksChanged = z;
        this.runAlways = z2;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        ImmutableList readOnlyList = this.clips;
        int size = ((ImmutableList) readOnlyList).size();
        boolean z = false;
        // The |= operator is used rather than || so that every controller's updateTracks runs,
        // even after one of them returns true.
        for (int i = 0; i < size; i++) {
            z |= ((ClipWrapper) readOnlyList.get(i)).controller.updateTracks(this.tracksChanged);
        }
        // The list must be non-empty, because get(0) on an empty list throws before any config is
        // read.
        ClipWrapper clipWrapper = (ClipWrapper) readOnlyList.get(0);
        LazyValue lazyValue = clipWrapper.clip.playerContext.configs.hot;
        HotConfigs hotConfigs;
        if (lazyValue.cached == null) {
            // Block until the first hot config arrives, falling back to the default instance.
            ConfigStream source = lazyValue.source;
            Object fallback = HotConfigs.DEFAULT;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                source.subscribe(subscriber);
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
            // A null first value falls back to HotConfigs.DEFAULT.
            hotConfigs = (HotConfigs) (value != null ? value : fallback);
        } else {
            hotConfigs = lazyValue.cached;
        }
        ExperimentConfig clientConfigProto = hotConfigs.clientConfig;
        if (clientConfigProto == null) {
            clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45756615L);
        // The restart needs flag 45756615 to be a true Boolean and tracksChanged to be set. For
        // example, if the flag is true but tracksChanged is false, restartPending is left
        // untouched.
        if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue() && this.tracksChanged) {
            SabrPlaybackDelegate controller = clipWrapper.controller;
            LogCategory reason = LogCategory.ABR;
            controller.mediaSource.restartPending = true;
        }
        if (z || this.runAlways) {
            this.callback.run();
        }
    }
}
