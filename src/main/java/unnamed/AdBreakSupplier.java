/*
 * Deferred supplier that WatchNextLayoutTask hands to OpportunityDispatcher. When evaluated, it
 * builds the ad break list with AdBreakFactory.create from the layout factory, the filtered slots
 * and the video id.
 */
package unnamed;

import java.util.function.Supplier;

public final class AdBreakSupplier implements Supplier {
    public final LayoutAdController scheduler;
    public final SlotList slots;
    public final String videoId;

    public AdBreakSupplier(LayoutAdController scheduler, SlotList slots, String videoId) {
        this.scheduler = scheduler;
        this.slots = slots;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        LayoutAdController scheduler = this.scheduler;
        SlotList slots = this.slots;
        String videoId = this.videoId;
        AdBreakFactory slotDataProvider = (AdBreakFactory) scheduler.slotDataProvider.get();
        // The layout factory comes from the controller's triggerProviderA and is resolved at
        // evaluation time, not when the supplier is created.
        return AdBreakFactory.create((AdLayoutFactory) scheduler.triggerProviderA.get(), slots, videoId);
    }
}
