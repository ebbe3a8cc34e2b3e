/*
 * Shows a tour card built from existing views. buildShowFlow returns CANT_SHOW when the anchor or
 * either button is unset, and otherwise wraps a TourBinder that binds the card and emits SHOWN.
 * The binder leaves the subscriber's emitter in listener and the back handle in currentHandle, and
 * dismiss uses both to hide the card, restore accessibility, unregister the back callback and emit
 * DISMISSED, then complete.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class TourCardPresenter {
    public final ToastPresenterHost resourceLoader;
    public final BackPressHandler2 tourConfig;
    public final ActivityHolder4 analytics;
    public final EventLogger2 navigation;
    public View anchorView;
    public TextView titleView;
    public TextView bodyView;
    public TextView primaryButton;
    public TextView secondaryButton;
    /**
     * The defaults let dismiss work without null checks before any show has bound real values.
     */
    public BackCallbackHolder currentHandle = BackPressHandler2.DISABLED;
    public bvkg listener = new NoOpListener9();
    public Disposable errorHandler = EmptyDisposable.INSTANCE;

    public TourCardPresenter(ToastPresenterHost toastPresenterHost, BackPressHandler2 backPressHandler2, ActivityHolder4 activityHolder4, EventLogger2 eventLogger2) {
        resourceLoader = toastPresenterHost;
        tourConfig = backPressHandler2;
        analytics = activityHolder4;
        navigation = eventLogger2;
    }

    final bvkf buildShowFlow(StreamConfig streamConfig) {
        bvkf flow;
        View view = anchorView;
        TextView textView = primaryButton;
        TextView textView2 = secondaryButton;
        // The views are checked when the flow is built, so they must be set before this call.
        if (view == null || textView == null || textView2 == null) {
            flow = new bwan(TooltipResult.CANT_SHOW);
        } else {
            bvyp source = new bvyp(new TourBinder(this, streamConfig, textView, textView2, view));
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            // dismiss is handed to bvzf as an action together with the binder's source.
            Action5 onDispose = this::dismiss;
            flow = new bvzf(source, bvnb.d, onDispose);
        }
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        return flow;
    }

    public final void dismiss() {
        // Acts only while an anchor is set; nothing here clears it.
        if (anchorView != null) {
            anchorView.setVisibility(4);
            View findViewById = analytics.activity.findViewById(2131430084);
            if (findViewById != null) {
                findViewById.setImportantForAccessibility(0);
            }
            currentHandle.callback.remove();
            listener.onNext(TooltipResult.DISMISSED);
            listener.onComplete();
        }
    }
}
