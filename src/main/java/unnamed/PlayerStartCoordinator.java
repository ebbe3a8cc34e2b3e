/*
 * Holds the player it last started and runs checkCoordinator on that player before replacing or
 * clearing it. start and stop are synchronized on this object and both call checkCoordinator
 * first, so the old player is handled before currentPlayer changes. checkCoordinator calls play on
 * that player. Only when experiment flag 45684404 holds a true boolean does it also remove the
 * player from the coordinator's activePlayer or omegaController field.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.video.MultiplePlaybackCoordinator;

import j$.util.Objects;

public final class PlayerStartCoordinator {

    public PlayerController3 currentPlayer;
    private final PlayerFactoryProvider playerFactory;
    private final MultiplePlaybackCoordinator coordinator;
    private final AppComponents playabilityChecker;

    public PlayerStartCoordinator(PlayerFactoryProvider playerFactory, MultiplePlaybackCoordinator coordinator, AppComponents playabilityChecker) {
        this.playerFactory = playerFactory;
        this.coordinator = coordinator;
        this.playabilityChecker = playabilityChecker;
    }

    public final synchronized PlayerController3 start(PlaybackStartDescriptor playbackStartDescriptor,
                                                      PlaybackStateValue playerConfig) {
        checkCoordinator();
        currentPlayer = playerFactory.getFactory().createPlayer(playbackStartDescriptor, playerConfig);
        return currentPlayer;
    }

    public final synchronized void stop() {
        checkCoordinator();
        currentPlayer = null;
    }

    public final void checkCoordinator() {
        // Nothing happens when no player was started or stop has already cleared it.
        PlayerController3 val = currentPlayer;
        if (val != null) {
            val.play();
            FlagValues flagValues = playabilityChecker.network;
            if (flagValues.startOffset + 190 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // With no config snapshot, the player is played but never detached.
            ConfigSource valueHolder = flagValues.snapshot;
            if (valueHolder != null) {
                ExperimentConfig experimentConfig = valueHolder.getConfig().experimentConfig;
                // A config without experiments falls back to the default instance instead of null.
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag experimentFlag =
                        (ExperimentFlag) experimentConfig.flags.get(45684404L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null) {
                    // valueCase 1 is the case whose value is read as a Boolean; any other case
                    // leaves the coordinator untouched.
                    if (experimentFlag.valueCase == 1) {
                        if ((Boolean) experimentFlag.value) {
                            MultiplePlaybackCoordinator coordinator = this.coordinator;
                            PlayerController3 current = this.currentPlayer;
                            current.getClass();
                            // At most one field is cleared; omegaController is compared only when
                            // the current player is not the active one.
                            if (Objects.equals(current, coordinator.activePlayer)) {
                                coordinator.activePlayer = null;
                            } else {
                                AbstractOmegaController controller = coordinator.omegaController;
                                if (Objects.equals(current, controller)) {
                                    coordinator.omegaController = null;
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }
}
