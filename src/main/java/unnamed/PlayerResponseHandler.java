/*
 * Stores an arriving player response on the loader. It then uses the loader's flag snapshot to
 * decide whether the loader may still be cancelled. Unless deliverNow is set, it finally asks the
 * loader to deliver the pending player result.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseHandler implements ValueConsumer {
    public final boolean deliverNow;
    public final PlayerRequestRunnable loader;

    public PlayerResponseHandler(PlayerRequestRunnable loader, boolean deliverNow) {
        this.loader = loader;
        this.deliverNow = deliverNow;
    }

    @Override
    public final void accept(Object obj) {
        PlayerRequestRunnable loader = this.loader;
        loader.playerResponse = (PlayerResponseModel) obj;
        FlagValues flagValues = loader.flags.flagValues;
        if (flagValues.revision + 146 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSnapshot snapshot = flagValues.snapshot;
        // The loader stays active only while experiment 45653755 is switched on.
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getProto().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45653755L);
            if (flag == null) {
                flag = null;
            }
            // The cast to Boolean is reached only when valueCase is 1. A missing flag, any other
            // case or a false value clears cancellable, and nothing here sets it back to true.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                loader.cancellable = false;
            }
        } else {
            loader.cancellable = false;
        }
        // Delivery happens here only when deliverNow is false; when it is true, this consumer
        // delivers nothing.
        if (!this.deliverNow) {
            loader.deliverPendingPlayerResult();
        }
    }
}
