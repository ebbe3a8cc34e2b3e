/*
 * Consumer that detaches one ClipWrapper by setting its clip's info state to DETACHED and clearing
 * its videoClip reference.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import unnamed.ClipState;
import unnamed.PlaybackLock;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17 implements Consumer {
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17() {
    }

    /**
     * The int argument is ignored, and both constructors build the same stateless consumer.
     */
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17(int i) {
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final /* synthetic */ void accept(Object obj) {
        ClipWrapper clipWrapper = (ClipWrapper) obj;
        // The state change is made outside PlaybackLock. Only the videoClip write is guarded, so
        // code reading videoClip under that lock sees null once this returns.
        clipWrapper.clip.info.state = ClipState.DETACHED;
        synchronized (PlaybackLock.class) {
            clipWrapper.videoClip = null;
        }
    }
}
