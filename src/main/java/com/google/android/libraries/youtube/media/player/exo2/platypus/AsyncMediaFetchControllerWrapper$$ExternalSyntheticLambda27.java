/*
 * Runnable that re-evaluates tracks for the wrapper's queued clips and runs a callback when that
 * changes something or when forced. It snapshots the queue and updates tracks on the first clip's
 * controller with the captured active flag. It may mark that controller's media source to discard
 * pending data, then visits each distinct controller across the snapshot. The callback runs when
 * the first controller reports changed tracks or when force is set. With an empty queue it runs
 * only when forced, and otherwise nothing happens.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import j$.lang.Iterable$_EL;
import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ExperimentConfig;
import unnamed.ConfigHolder;
import unnamed.ExperimentFlag;
import unnamed.LogCategory;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.LogHelper;
import com.google.common.collect.ImmutableList;
import unnamed.bvkf;
import unnamed.Exceptions;
import unnamed.bvlt;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.ErrorReporter6;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda27 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ boolean force;
    public final /* synthetic */ Runnable callback;
    public final /* synthetic */ boolean active;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda27(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, boolean z, Runnable runnable, boolean z2) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.force = z;
        this.callback = runnable;
        this.active = z2;
    }

    @Override
    public final void run() {
        List clips = this.wrapper.clipQueue.clips;
        int i = 0;
        // toArray copies the list, so changes to the queue during this run do not affect the
        // snapshot.
        Object[] clipArray = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
        // Immutable snapshot of the queued clips; null entries are rejected.
        ImmutableList snapshot;
        if (clipArray.length == 0) {
            snapshot = ImmutableList.of();
        } else {
            Object[] copy = (Object[]) clipArray.clone();
            int length = copy.length;
            for (int index = 0; index < length; index++) {
                // A null entry throws NullPointerException naming its index, before any track
                // update is made.
                if (copy[index] == null) {
                    throw new NullPointerException(LogHelper.concat(index, "at index "));
                }
            }
            int copyLength = copy.length;
            if (copyLength == 0) {
                snapshot = ImmutableList.of();
            } else {
                snapshot = ImmutableList.copyOf(copy);
            }
        }
        ClipWrapper first;
        if (snapshot.isEmpty()) {
            first = null;
        } else {
            // Only the head clip drives the track update and the flag check; the other clips
            // matter only through their controllers below.
            first = (ClipWrapper) snapshot.get(0);
        }
        Runnable runnable = this.callback;
        boolean z = this.force;
        if (first == null) {
            if (z) {
                runnable.run();
                return;
            }
        } else {
            boolean z2 = this.active;
            SabrPlaybackDelegate controller = first.controller;
            ConfigHolder configHolder = first.clip.configStore.configHolder;
            // The update is made before the hot config lookup, and its result decides below
            // whether the callback runs.
            boolean tracksChanged = controller.updateTracks(z2);
            LazyValue hotConfigsValue = configHolder.hotConfigs;
            HotConfigs hotConfigs;
            // Hot configs come from the head clip's config holder: the cached value when set,
            // otherwise the first stream value through blockingGet, with
            // HotConfigs.DEFAULT_INSTANCE for null. Subscription errors other than
            // NullPointerException go to throwIfFatal and ErrorReporter6.onError, and are then
            // rethrown as the cause of a new NullPointerException.
            if (hotConfigsValue.value == null) {
                bvkf stream = hotConfigsValue.stream;
                Object fallback = HotConfigs.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                hotConfigs = (HotConfigs) (result != null ? result : fallback);
            } else {
                hotConfigs = hotConfigsValue.value;
            }
            ExperimentConfig d = hotConfigs.clientConfig;
            if (d == null) {
                d = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(d.flags).get(45756615L);
            // Flag 45756615, present with valueCase 1 and true, sets discardPending on the head
            // controller's media source, but only when active is true.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && z2) {
                MediaPushMediaSource mediaPushMediaSource = controller.mediaSource;
                LogCategory reason = LogCategory.ABR;
                mediaPushMediaSource.discardPending = true;
            }
            // The HashSet holds one entry per controller, so a controller shared by several clips
            // is visited once. For example, three clips over two controllers give two visits. The
            // head controller is included, so it is visited again after its updateTracks call.
            Set set = new HashSet<>();
            int size = snapshot.size();
            for (; i < size; i++) {
                set.add(((ClipWrapper) snapshot.get(i)).controller);
            }
            Iterable$_EL.forEach(set, new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda3(z2));
            // force makes the callback run even when updateTracks reported no change.
            if (tracksChanged || z) {
                runnable.run();
                return;
            }
        }
    }
}
