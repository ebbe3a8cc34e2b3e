/*
 * Creates a PageDelegate for an engagement panel renderer through ActivityPresenterFactory. It
 * picks the request sender and flag by the renderer's controller type, then attaches the renderer
 * and request before returning.
 */
package unnamed;

public final class PanelControllerFactory2 {
    private final ActivityPresenterFactory panelsProvider;
    private final ServiceComponent scheduler;
    private final NestedProviderHolder tracker;

    public PanelControllerFactory2(ActivityPresenterFactory panelsProvider, ServiceComponent scheduler, NestedProviderHolder tracker) {
        this.panelsProvider = panelsProvider;
        this.scheduler = scheduler;
        this.tracker = tracker;
    }

    public final PageDelegate createController(EngagementPanelRenderer panel, boolean enabled, PanelContext request, boolean flag) {
        PageDelegate controller;
        int type = PanelControllerType.numberOf(panel.s);
        // Type 0 is read as 1, and the switch sees type minus one: type 3 is case 2, type 4 is
        // case 3, and types 1, 2 and any others fall to default.
        int effectiveType = (type == 0) ? 1 : type;
        switch (effectiveType - 1) {
            case 2:
                controller = panelsProvider.createPresenter(scheduler, false);
            break;

            default: {
                ActivityPresenterFactory panels = panelsProvider;
                // A PanelRequestHandler2 is built from the tracker's provider only when enabled.
                // Otherwise scheduler is the sender and the presenter flag is false.
                RequestSender2 requester = enabled ?
                        new PanelRequestHandler2((PanelRequestService) tracker.inner.provider.get(), (boolean) flag) :
                        scheduler;
                controller = panels.createPresenter(requester, enabled & flag);
            }
            break;

            case 3: {
                controller = panelsProvider.createPresenter(
                        new PanelRequestHandler2((PanelRequestService) tracker.inner.provider.get(), (boolean) flag),
                        flag
                );
                break;
            }
        }
        controller.attachAdapter(panel, request);
        return controller;
    }
}
