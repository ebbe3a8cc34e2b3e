/*
 * Callbacks around a PlayerConfigModel: an optional value derived from it, applying it with a
 * scale, and reading the current PlayerResponseHolder.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

public interface PlayerConfigListener {
    Optional getConfigOptional(PlayerConfigModel config);
    void applyConfigScale(PlayerConfigModel config, float scale);
    PlayerResponseHolder getConfigState();
}
