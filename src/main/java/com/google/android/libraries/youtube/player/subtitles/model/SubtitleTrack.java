package com.google.android.libraries.youtube.player.subtitles.model;

import j$.util.Optional;

import unnamed.AutoValueSubtitleTrackBuilder;
import unnamed.SubtitleTrackBuilder;

/**
 * One caption track of a video. Values are built through {@link #builder()}; the only
 * implementation is AutoValue_SubtitleTrack.
 */
public abstract class SubtitleTrack {
    public abstract String getLanguageCode();

    public abstract String getTrackId();

    public abstract String getVssId();

    public abstract String getId();

    public abstract CharSequence getDisplayName();

    /** The itag of the caption format. */
    public abstract int getFormatType();

    /** The code of the language the track is translated to, or null. */
    public abstract String getTranslationLanguageCode();

    /** The kind of the track. */
    public abstract String getTrackKind();

    /** The container overlay ratios, if the track carries them. */
    public abstract Optional getLayoutRatios();

    public SubtitleTrack() {}

    /**
     * Starts an empty builder; every required field must be set before build().
     */
    public static SubtitleTrackBuilder builder() {
        return new AutoValueSubtitleTrackBuilder();
    }

    /**
     * Starts a builder holding a copy of every field of this track.
     */
    public final SubtitleTrackBuilder toBuilder() {
        return new AutoValueSubtitleTrackBuilder(this);
    }

    /**
     * The id of the video the track belongs to, the key under which the subtitle handlers look up
     * that video's cue timeline (SubtitleTrackController, CabrSubtitleHandler; the timelines are put
     * under the player response's video key). AutoValue_SubtitleTrack holds it as videoId.
     */
    public abstract String getKey();
}
