/*
 * Moves the media fetch controller onto the clip held by a queued ClipEntry and reports failures
 * to the request's DRM session. After a successful move, it may restart prefetch evaluation and
 * then resets a partition of entries and listeners. A missing clip is reported as a non-fatal
 * error and a refused transition as a fatal one; both return before any restart or reset.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.lang.Iterable$_EL;

public final class TransitionQueuedClipRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final ClipEntry clipEntry;
    public final StreamRequest request;
    public final boolean threadsafe;
    public final ClipPartition partition;

    public TransitionQueuedClipRunnable(MediaFetchManager manager, ClipEntry clipEntry, StreamRequest request, boolean threadsafe, ClipPartition partition) {
        this.manager = manager;
        this.clipEntry = clipEntry;
        this.request = request;
        this.threadsafe = threadsafe;
        this.partition = partition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StreamRequest request = this.request;
        VideoClip videoClip = this.clipEntry.clip;
        // A null clip is reported at the request's seek position as an IllegalStateException with
        // the message VideoClip.null, and the fatal flag is left unset.
        if (videoClip == null) {
            request.drmSession.report(new PlaybackError("player.exception", request.seekPositionMs, new IllegalStateException("VideoClip.null")));
            return;
        }
        MediaFetchManager manager = this.manager;
        MediaFetchController mediaFetchController = manager.mediaFetchController;
        if (!mediaFetchController.transitionToQueuedClip(videoClip)) {
            PlaybackError playbackError = new PlaybackError("player.exception", request.seekPositionMs, new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
            // This error is marked fatal, unlike the missing-clip case above.
            playbackError.fatal = true;
            request.drmSession.report(playbackError);
            return;
        }
        ColdConfigWrapper coldConfigWrapper = manager.sessionConfig.contextSource.getConfig().coldConfigWrapper;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (coldConfigWrapper == null ? ColdConfigWrapper.DEFAULT : coldConfigWrapper).config;
        // Prefetch evaluation restarts only when the cold config's e field is true; a null wrapper
        // or null config falls back to its default instance.
        if ((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).e) {
            // threadsafe chooses restartPrefetchEvaluationThreadsafe over the plain method; both
            // pass TRANSITION_TO_QUEUED_CLIP as the source.
            if (this.threadsafe) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        ClipPartition partition = this.partition;
        // The partition's entries are reset and its listeners closed only after a successful
        // transition.
        Iterable$_EL.forEach(partition.entries, new QueueItemResetConsumer());
        Iterable$_EL.forEach(partition.listeners, new CloseConsumer());
    }
}
