/*
 * Supplies chip ad slots for a watch-next response. get() resolves the AdBreakFactory and
 * SlotLayoutFactory from the listener's providers and delegates to the static
 * AdBreakFactory.createChipSlots with the response's chips and the stored video id.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.function.Supplier;

public final class ChipSlotSupplier implements Supplier {
    public final WatchNextAdListener dependencies;
    public final WatchNextResponseModel watchNextResponse;
    public final String videoId;

    public ChipSlotSupplier(WatchNextAdListener dependencies, WatchNextResponseModel watchNextResponse, String videoId) {
        this.dependencies = dependencies;
        this.watchNextResponse = watchNextResponse;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        WatchNextAdListener dependencies = this.dependencies;
        AdBreakFactory adBreakFactory = (AdBreakFactory) dependencies.dispatcherProvider.get();
        SlotLayoutFactory layoutFactory = (SlotLayoutFactory) dependencies.playerProvider.get();
        new SequenceBuilder(4);
        // Nothing is cached, so each get() resolves both providers again and returns whatever
        // createChipSlots builds.
        return AdBreakFactory.createChipSlots(layoutFactory, watchNextResponse.getChips(), videoId);
    }
}
