/*
 * Builds a player backend from a format stream, player options, a useGcp flag and a start time in
 * milliseconds.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface PlayerBackendFactory {
    PlayerBackend createPlayer(FormatStreamModel streamModel, PlayerOptions options, boolean useGcp, long startTimeMs);
}
