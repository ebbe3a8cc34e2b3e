/*
 * CardListController that hands its services to the parent together with a new MainThreadList,
 * then inserts the click-tracking extractor at index 0 of the presenter adapter's header items,
 * ahead of any already there. The loading-event handler only forwards to the parent.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

public final class InnerTubePresenterAdapter extends CardListController
{

    public InnerTubePresenterAdapter(InnerTubePresenterViewPoolSupplier innertubepresenterviewpoolsupplier, EventBus eventbus, ErrorReporter errorreporter, ClickTrackingParamsExtractor clicktrackingparamsextractor, FeedsSystemClient feedssystemclient, RequestSender2 requestsender2, InteractionLogger interactionlogger, ParentContainer parIt)
    {
        super(requestsender2, eventbus, errorreporter, interactionlogger, parIt, new MainThreadList(), feedssystemclient);
        presenterAdapter.headerAdapterItems.add(0, clicktrackingparamsextractor);
    }

    @Override
    @Subscribe
    public void onLoadingEvent(LoadingEvent loadingevent)
    {
        super.onLoadingEvent(loadingevent);
    }
}
