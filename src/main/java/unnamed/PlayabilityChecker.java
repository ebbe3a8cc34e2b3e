/*
 * Decides whether a playback start descriptor can be played under a modality, and exposes the
 * current player as an Optional.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

public interface PlayabilityChecker {
    boolean isPlayable(PlaybackStartDescriptor playbackStartDescriptor, PlaybackModality playbackModalityState);

    Optional currentPlayer();
}
