/*
 * Pairs a panel host with a back-press handler for one page. The session field starts null and can
 * be assigned later through the public field.
 */
package unnamed;

public final class PageSession implements SessionHandle {
    public final WatchPanelHost pageController;
    public final BackPressHandler2 eventTracker;
    public BackCallbackHolder session;

    public PageSession(
            WatchPanelHost watchPanelHost,
            BackPressHandler2 backPressHandler
    ) {
        this.pageController = watchPanelHost;
        this.eventTracker = backPressHandler;
    }
}
