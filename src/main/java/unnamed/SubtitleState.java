package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * The playback state the subtitle handlers build segment handlers from: the current player
 * response, the app components (flags) and the subtitle options. Inferred from
 * SubtitleTrackController (and CabrSubtitleHandler), which read these fields.
 */
public final class SubtitleState {
    /** The current player response; null before one is loaded. */
    public PlayerResponseModel playerResponse;
    public AppComponents appComponents;
    /** The subtitle options handed to the itag-386 format handler when flag 45694850 is on. */
    public SubtitleOptions subtitleOptions;
}
