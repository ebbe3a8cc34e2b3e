/*
 * Builds an ad schedule with the captured scheduling completer. On the first get across all
 * holders of the shared scheduled flag, it then either attaches a playback deferral for a pre-roll
 * or releases the completer. The request's factory makes the schedule from its video id, timeline
 * and layout. Later calls only rebuild and return the schedule.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class PrerollDeferralSupplier implements Supplier {
    public final AdSchedulingRequest request;
    public final AtomicReference handleRef;
    public final AtomicBoolean scheduled;
    public final DeferralAttacher deferralAttacher;
    public final PlaybackContext adInfo;
    public final String videoId;
    public final ListenableFuture future;

    public PrerollDeferralSupplier(
            AdSchedulingRequest request,
            AtomicReference handleRef,
            AtomicBoolean scheduled,
            DeferralAttacher deferralAttacher,
            PlaybackContext adInfo,
            String videoId,
            ListenableFuture future) {
        this.request = request;
        this.handleRef = handleRef;
        this.scheduled = scheduled;
        this.deferralAttacher = deferralAttacher;
        this.adInfo = adInfo;
        this.videoId = videoId;
        this.future = future;
    }

    @Override
    public final Object get() {
        AtomicReference completerRef = handleRef;
        // May be null if nothing has set the reference yet; the factory then receives null.
        FutureCompleter completer = (FutureCompleter) completerRef.get();
        AdSchedulingRequest request = this.request;

        List schedule =
                request.factory.createSchedule(
                        request.videoId,
                        request.timeline,
                        request.layout,
                        completer);

        // compareAndSet lets exactly one caller per shared flag run the attach-or-release step,
        // even across threads.
        if (scheduled.compareAndSet(false, true)) {
            for (Object obj : (List) schedule) {
                AbstractAdSlot slot = (AbstractAdSlot) obj;
                if (slot == null) continue;

                SlotLocation slotInfo = (SlotLocation) slot.getSlotInfo();
                // A slot qualifies only as a player-bytes slot whose metadata holds an
                // AdBreakPositionMetadata entry equal to PRE_ROLL; containsKey is checked before
                // getValueFor.
                if (slotInfo.slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES
                        && ((ClientMetadata) slot.getClientMetadata())
                        .getterMap.containsKey(AdBreakPositionMetadata.class)
                        && slot.getClientMetadata().getValueFor(AdBreakPositionMetadata.class) == AdBreakPosition.PRE_ROLL) {

                    DeferralAttacher attacher = this.deferralAttacher;
                    PlaybackContext adInfo = this.adInfo;
                    String videoId = this.videoId;
                    ListenableFuture future = this.future;

                    // The first qualifying slot attaches the deferral and returns at once, leaving
                    // the completer untouched.
                    attacher.attach(adInfo, videoId, future);
                    return schedule;
                }
            }

            // Without a pre-roll player bytes slot the scheduling handle is released.
            FutureCompleter finalCompleter = (FutureCompleter) completerRef.get();
            if (finalCompleter != null) {
                // Completes the handle with null; an empty reference is left alone.
                finalCompleter.set(null);
            }
        }

        return schedule;
    }
}
