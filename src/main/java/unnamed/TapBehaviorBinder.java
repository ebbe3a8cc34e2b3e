/*
 * Installs a click listener on the panel view that carries out the given scrim tap behavior
 * against the controller's panel host. A view keeps one click listener, so each call replaces the
 * previous behavior.
 */
package unnamed;

import android.view.View;

public final class TapBehaviorBinder implements ValueConsumer {
    public final EngagementPanelController controller;
    public final View panelView;

    public TapBehaviorBinder(EngagementPanelController controller, View panelView) {
        this.controller = controller;
        this.panelView = panelView;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        View view = this.panelView;
        ScrimTapBehavior scrimTapBehavior = (ScrimTapBehavior) obj;
        // Forces a NullPointerException for a null view before a listener is built.
        view.getClass();
        WatchPanelHost host = this.controller.panelHost;
        TapBehaviorClickListener clickListener = new TapBehaviorClickListener(scrimTapBehavior, host);
        view.setOnClickListener(clickListener);
    }
}
