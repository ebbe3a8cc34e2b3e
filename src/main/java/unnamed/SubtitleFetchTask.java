/*
 * Runs on the router's executor for each request it does not hand to its delegate. A track with an
 * id goes straight to the requester. A track without one is looked up in the track store's cache
 * by language code, and the first non-null result whose name and language code both match is used.
 * With no match, or on any exception, the callback's listener gets the error instead.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.List;

/**
 * Resolves the requested subtitle track, looking it up by name and language code when it has no
 * id, and then passes the request on to the requester.
 */
public final class SubtitleFetchTask implements Runnable {

    /**
     * The router provides both the track store used for lookup and the requester that performs the
     * fetch.
     */
    public final SubtitleRequestRouter fetcher;
    public final SubtitleRequest request;
    public final LoadCallback callback;

    public SubtitleFetchTask(
            SubtitleRequestRouter fetcher,
            SubtitleRequest track,
            LoadCallback callback) {
        this.fetcher = fetcher;
        this.request = track;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SubtitleRequest request = this.request;
        LoadCallback callback = this.callback;
        try {
            SubtitleTrack track = request.track;
            String id = track.getId();
            SubtitleRequestRouter fetcher = this.fetcher;
            // Only tracks without an id need the lookup; others are requested as they are.
            if (id == null) {
                SessionManager trackStore = fetcher.trackStore.getCache();
                ResponseFutureCallback futureCallback =
                        new ResponseFutureCallback(SettableFuture.create());

                // The query completes futureCallback and getBlocking waits for it; this blocks the
                // executor thread, not the caller of handle.
                trackStore.queryTracks(track.getLanguageCode(), futureCallback);
                List<SubtitleTrack> subtitleTracks =
                        (List<SubtitleTrack>) FutureUtil.getBlocking(futureCallback.result);

                // Reset so that a null list, an empty list or no match all end in the error
                // branch.
                track = null;

                if (subtitleTracks != null) {
                    for (SubtitleTrack t : subtitleTracks) {
                        // TextUtils.equals treats two nulls as equal. Example: for name "English"
                        // and code "en", [null, ("English","en-GB"), ("English","en")] selects the
                        // third entry.
                        if (t != null
                                && TextUtils.equals(
                                request.track.getName(), t.getName())
                                && TextUtils.equals(
                                request.track.getLanguageCode(), t.getLanguageCode())) {

                            track = t;
                            break;
                        }
                    }
                }
            }

            // The IOException carries no message; the listener only learns that no track was
            // found.
            if (track == null) {
                IOException exception = new IOException();

                StartCallbackHolder callbackHolder = (StartCallbackHolder) callback;
                // With a null listener the error is dropped, and a NullPointerException thrown by
                // onError is swallowed.
                if (callbackHolder.listener != null) {
                    try {
                        callbackHolder.listener.onError(request, exception);
                    } catch (NullPointerException e) {
                    }
                }
                return;
            }

            // A new request wraps the resolved track; the original request is not passed on.
            fetcher.requester.request(new SubtitleRequest(track), callback);
        } catch (final Exception e) {
            StartCallbackHolder callbackHolder = (StartCallbackHolder) callback;
            if (callbackHolder.listener != null) {
                try {
                    callbackHolder.listener.onError(request, e);
                } catch (NullPointerException e1) {
                }
            }
        }
    }
}
