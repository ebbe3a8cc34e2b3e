/*
 * Enqueues one video clip for a session through the wrapper. When the enqueue reports success and
 * the notify flag is set, it posts a clip-queued notification for the captured clip wrapper to the
 * callback executor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.VideoClip;

import unnamed.PlaybackSession;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    public final /* synthetic */ PlaybackSession f$1;
    public final /* synthetic */ VideoClip f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ ClipWrapper f$4;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda4(MediaFetchControllerWrapper mediaFetchControllerWrapper, PlaybackSession session, VideoClip videoClip, boolean notify, ClipWrapper clipWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = session;
        this.f$2 = videoClip;
        this.f$3 = notify;
        this.f$4 = clipWrapper;
    }

    @Override
    public final void run() {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        PlaybackSession session = this.f$1;
        // enqueueClip always runs, even when notify is false. A false result skips the
        // notification whatever the flag says.
        if (mediaFetchControllerWrapper.enqueueClip(session, this.f$2) && this.f$3) {
            ClipWrapper clipWrapper = this.f$4;
            // The notification runs later on the callback executor, with the same clip wrapper and
            // session captured here.
            mediaFetchControllerWrapper.callbackExecutor.execute(() -> mediaFetchControllerWrapper.notifyClipQueued(clipWrapper, session));
        }
    }
}
