package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pushes each model straight into the adapter's bwjr. The adapter must be a
 * VideoQualityConfigAdapter.
 */
public final class VideoQualityConsumer implements ValueConsumer {

    public final Function1 adapter;

    public VideoQualityConsumer(final Function1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(final Object event) {
        VideoQualityModel config = (VideoQualityModel) event;
        Object receiver = ((VideoQualityConfigAdapter) adapter).getBoundReceiver();
        ((bwjr) receiver).onNext(config);
    }
}
