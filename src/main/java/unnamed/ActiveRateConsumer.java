package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pushes each model straight into the adapter's bwjr. The adapter must be an
 * ActiveRateAdapter, or the cast fails.
 */
public final class ActiveRateConsumer implements ValueConsumer {
    public final Function1 adapter;

    public ActiveRateConsumer(Function1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object action) {
        ActivePlaybackRateSettingModel playback_rate_setting_model = (ActivePlaybackRateSettingModel) action;
        Object receiver = ((ActiveRateAdapter) adapter).getBoundReceiver();
        ((bwjr) receiver).b(playback_rate_setting_model);
    }
}
