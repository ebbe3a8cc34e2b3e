package unnamed;

/**
 * Pushes each model straight into the adapter's bwjr. The adapter must be a
 * VideoQualityConfigAdapter.
 */
public final class VideoQualityConsumer implements ValueConsumer {

    public final Function2 adapter;

    public VideoQualityConsumer(final Function2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(final Object event) {
        VideoQualitySettingModel config = (VideoQualitySettingModel) event;
        Object receiver = ((VideoQualityConfigAdapter) adapter).receiver;
        ((bwjr) receiver).onNext(config);
    }
}
