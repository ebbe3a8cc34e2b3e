package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

/**
 * When the result is empty, callers keep the original response.
 */
public interface PlayerResponseToOptionalMapper {
    /** Maps a response to a replacement, if there is one. */
    Optional mapResponse(PlayerResponseModel response);
}
