/*
 * Binds a video id to a WatchedStateOverlayView's watched-state data. onBind detaches the
 * overlay's listener, stores the new id and attaches the listener again. It then fetches the
 * current value for the id once and hands the result to a WatchedStateBinder for the overlay. A
 * null view is skipped.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;
import com.google.common.base.Supplier;

public final class WatchedStatePresenter extends ViewBinder {
    public WatchedStatePresenter(String videoId) {
        // The video id is the bound data that onBind receives.
        super(2131430118, videoId, false);
    }

    @Override
    protected final void onBind(View view, Object videoId) {
        WatchedStateOverlayView overlay = (WatchedStateOverlayView) view;
        String videoId2 = (String) videoId;
        if (overlay != null) {
            StyleHolder holder = overlay.presenter;
            Supplier supplier = ((SupplierHolder) holder.provider).supplier;
            ListenerHost host = (ListenerHost) supplier.get();
            ResultListener listener = overlay.listener;
            // Detaching before videoId changes keeps the listener from being registered twice
            // across rebinds.
            host.detach(listener);
            overlay.videoId = videoId2;
            ((ListenerHost) supplier.get()).attach(listener);
            DeferredValue deferredValue = holder.repository.fetch(overlay.videoId);
            ResultSlot resultSlot = new ResultSlot();
            ResultSlotObserver observer = new ResultSlotObserver(holder, resultSlot);
            SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
            try {
                TaskScheduler scheduler = ((ScheduledDeferredValue) deferredValue).scheduler;
                ScheduledObserver scheduledObserver = new ScheduledObserver(observer, scheduler);
                ((ScheduledDeferredValue) deferredValue).source.subscribe(scheduledObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            resultSlot.addListener(new WatchedStateBinder(overlay));
        }
    }
}
