/*
 * Stores an arriving player response on the loader and, depending on the loader's flag snapshot,
 * may clear the loader's cancellable flag. It then triggers delivery of the pending player result
 * unless deliverNow is set. Its logic matches PlayerResponseHandler.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseHandler2 implements ValueConsumer {
    public final boolean deliverNow;
    public final PlayerRequestRunnable loader;

    public PlayerResponseHandler2(PlayerRequestRunnable loader, boolean deliverNow) {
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
            // Only a flag with valueCase 1 and a true value leaves cancellable untouched. A
            // missing flag, any other case or false clears it, and it is never set to true here.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                loader.cancellable = false;
            }
        } else {
            loader.cancellable = false;
        }
        // When deliverNow is true, this consumer only stores the response and leaves delivery to
        // other code.
        if (!this.deliverNow) {
            loader.deliverPendingPlayerResult();
        }
    }
}
