package unnamed;

/**
 * Pushes each model straight into the adapter's bwjr. The adapter must be a
 * SkipSilenceConfigAdapter.
 */
public final class SkipSilenceConsumer implements ValueConsumer {

    public final Function2 adapter;

    public SkipSilenceConsumer(final Function2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(final Object event) {
        SkipSilenceSettingModel config = (SkipSilenceSettingModel) event;
        Object receiver = ((SkipSilenceConfigAdapter) adapter).getBoundReceiver();
        ((bwjr) receiver).b(config);
    }
}
