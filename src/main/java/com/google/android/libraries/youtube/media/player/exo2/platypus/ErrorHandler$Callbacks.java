/*
 * Hooks that ErrorHandler calls: dispatching a finished error to a session's sink, supplying
 * request and session numbers, preparing a retry, and reporting parse failures by video id.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import androidx.media3.common.PlaybackException;
import unnamed.PlaybackSession;
import unnamed.PlayerEventSink;

public interface ErrorHandler$Callbacks {
    void dispatchResult(PlaybackSession session, PlayerEventSink eventSink, PlaybackException exception);

    long getRequestNumber();

    long getSessionId(PlaybackSession session);

    void prepareRetry();

    void reportParseError(String videoId, PlatypusException platypusException);
}
