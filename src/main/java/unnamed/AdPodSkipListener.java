/*
 * Forwards a slot's skip events to SkipDispatcher, keyed by the item's layout id. onProgress logs
 * a skip click with both times and dispatches exit categories 0 and 2, while onComplete dispatches
 * category 3.
 */
package unnamed;

final class AdPodSkipListener implements AdListener {
    final AbstractAdSlot adLayout;
    final AdLayout adItem;
    final SkipDispatcher dispatcher;

    public AdPodSkipListener(SkipDispatcher dispatcher, AbstractAdSlot adLayout, AdLayout adItem) {
        this.adLayout = adLayout;
        this.adItem = adItem;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onProgress(int currentMs, int totalMs) {
        ((PlaybackListeners) dispatcher.eventLoggerProvider.get()).onSkipClicked(currentMs, totalMs);
        dispatcher.dispatchSkipLayouts(adLayout, adItem, adItem.getLayoutId(), SkipDispatcher.skipExitCategories);
    }

    @Override
    public void onComplete() {
        dispatcher.dispatchSkipLayouts(adLayout, adItem, adItem.getLayoutId(), SkipDispatcher.forcedExitCategories);
    }
}
