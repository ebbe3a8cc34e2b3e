/*
 * Immutable event reporting a sequencer stage along with player and watch-next responses, an extra
 * command and a cpn string, any of which may be null. EMPTY stands for stage NEW with nothing
 * attached.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class SequencerStageEvent {
    public static final SequencerStageEvent EMPTY = new SequencerStageEvent(SequencerStage.NEW, null, null, null);
    public final SequencerStage stage;
    public final PlayerResponseModel playerResponse;
    public final WatchNextResponseModel watchNextResponse;
    public final Command extra;
    public final String cpn;

    public SequencerStageEvent(SequencerStage stage, PlayerResponseModel playerResponse, WatchNextResponseModel watchNextResponse, Command extra) {
        // Four-argument form for callers without a cpn; cpn stays null.
        this(stage, playerResponse, watchNextResponse, extra, null);
    }

    public SequencerStageEvent(SequencerStage stage, PlayerResponseModel playerResponse, WatchNextResponseModel watchNextResponse, Command extra, String cpn) {
        this.stage = stage;
        this.playerResponse = playerResponse;
        this.watchNextResponse = watchNextResponse;
        this.extra = extra;
        this.cpn = cpn;
    }

    @Override
    public final String toString() {
        // Prints only stage and cpn, keeping the response models out of log output.
        return "SequencerStageEvent{stage=" + this.stage + ", cpn=" + this.cpn + "}";
    }
}
