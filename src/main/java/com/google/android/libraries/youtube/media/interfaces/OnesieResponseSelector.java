package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

/**
 * Holds the onesie (player response plus first media) responses by video id and hands one to a
 * playback: it tells whether a response is usable for a player response, gives its selectable
 * formats, binds it to a playback controller and releases it.
 */
public abstract class OnesieResponseSelector {
    public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId);

    public abstract boolean isOnesieActiveForPlaybackControllerCreation(String videoId);

    public abstract void selectForPlayback(String videoId, PlaybackController playbackController);

    public abstract void unselectForPlaybackAndDispose(String videoId);

    public abstract boolean isCompatibleWithPlayerResponse(String videoId, PlayerResponseCompatibilityRequirements requirements);
}
