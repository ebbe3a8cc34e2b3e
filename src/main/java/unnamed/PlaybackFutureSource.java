package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

/**
 * A source that may give a future for a player response and playback context; empty when it has none.
 */
public interface PlaybackFutureSource {
  Optional combine(PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str);
}
