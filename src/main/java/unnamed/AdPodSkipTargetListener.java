/*
 * Like the plain skip listener, except that a skip click first goes to the PodSkipTarget
 * registered in SkipDispatcher under the item's layout id. With no target registered it logs the
 * miss: WARNING for control-flow layers, ERROR for other slots, and a bare ERROR when the slot or
 * the item is null. The skip-exit layouts are dispatched in both cases, and onComplete dispatches
 * the forced-exit ones.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

final class AdPodSkipTargetListener implements AdListener {
    final AdLayout adItem;
    final AbstractAdSlot adLayout;
    final SkipDispatcher dispatcher;

    public AdPodSkipTargetListener(SkipDispatcher dispatcher, AdLayout adItem, AbstractAdSlot adLayout) {
        this.adItem = adItem;
        this.adLayout = adLayout;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onProgress(int currentMs, int totalMs) {
        ((PlaybackListeners) dispatcher.eventLoggerProvider.get()).onSkipClicked(currentMs, totalMs);

        final AdLayout adItem = this.adItem;
        // The target map is shared with SkipDispatcher and filled through registerSkipTarget, so a
        // target must be registered before the click to receive it.
        if (dispatcher.skipTargetListeners.containsKey(adItem.getLayoutId())) {
            ((PodSkipTarget) dispatcher.skipTargetListeners.get(adItem.getLayoutId())).onSkipRequested();
        } else {
            AbstractAdSlot layout = adLayout;
            AdLayout item = adItem;
            if (layout != null && item != null) {
                if (ControlFlowLog.isControlFlowLayer(layout)) {
                    ControlFlowLog.logControlFlowDetail(
                            ECatcherLog$Level.WARNING,
                            layout, item,
                            "No AdPodSkipTargetListener registered for skip click."
                    );
                } else {
                    ControlFlowLog.logControlFlowDetail(
                            ECatcherLog$Level.ERROR,
                            layout, item,
                            "No AdPodSkipTargetListener registered for skip click."
                    );
                }
            } else {
                ECatcherLog.log(
                        ECatcherLog$Level.ERROR,
                        ECatcherLog$Category.ad,
                        "[Control flow] No AdPodSkipTargetListener registered for skip click."
                );
            }
        }

        // Runs whether or not a target handled the click.
        dispatcher.dispatchSkipLayouts(adLayout, adItem, adItem.getLayoutId(), SkipDispatcher.skipExitCategories);
    }

    @Override
    public void onComplete() {
        dispatcher.dispatchSkipLayouts(adLayout, adItem, adItem.getLayoutId(), SkipDispatcher.forcedExitCategories);
    }
}
