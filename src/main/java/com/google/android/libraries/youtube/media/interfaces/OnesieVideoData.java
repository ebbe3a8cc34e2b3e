package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;

/**
 * The onesie (player response plus first media) data held for one video: its selectable formats,
 * whether onesie is still active for it, whether it can serve a given player response, and its
 * release. Implemented on the native side of the media bridge.
 */
public abstract class OnesieVideoData {
    public abstract SelectableFormatsOuterClass$SelectableFormats getSelectableFormats();

    public abstract boolean isOnesieActive();

    public abstract boolean isCompatibleWithPlayerResponse(PlayerResponseCompatibilityRequirements requirements);

    public abstract void dispose();

    public abstract boolean isDisposed();
}
