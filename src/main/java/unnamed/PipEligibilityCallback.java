/*
 * Recomputes AutoplayTrigger.userInitiated from each stage event. It is true only when the event
 * carries a player response with a status whose code is OK or unrecognized and whose details are
 * not the excluded case; otherwise it is false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class PipEligibilityCallback implements ValueConsumer {
    public final AutoplayTrigger trigger;

    public PipEligibilityCallback(AutoplayTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public final void accept(Object o) {
        // With no response, or a response with no status, value stays empty and the flag becomes
        // false through orElse.
        Optional value = Optional.ofNullable(((SequencerStageEvent) o).playerResponse);
        boolean present = value.isPresent();
        boolean eligible = true;
        if (true == present) {
            value = Optional.ofNullable(((PlayerResponseModel) value.get()).getPlayerStatus());
        }
        if (true == value.isPresent()) {
            PlayerStatus playerStatus = (PlayerStatus) value.get();
            // An unrecognized status number maps to null and is treated as OK.
            PlayerStatusCode statusCode = PlayerStatusCode.forNumber(playerStatus.status);
            // A non-OK status or the 86428467 details case clears the flag.
            if ((statusCode == null ? PlayerStatusCode.OK : statusCode).equals(PlayerStatusCode.OK)) {
                StatusDetails details = playerStatus.statusDetails;
                if (details == null) {
                    details = StatusDetails.DEFAULT_INSTANCE;
                }
                if (details != null && details.detailsCase == 86428467) {
                    eligible = false;
                }
            } else {
                eligible = false;
            }
            value = Optional.ofNullable(eligible);
        }
        this.trigger.userInitiated = (Boolean) value.orElse(Boolean.FALSE);
    }
}
