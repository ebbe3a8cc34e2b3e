/*
 * Handles a click on the panel in two steps. If the presenter has an interaction logger, it first
 * logs an event for a fixed visual element id. It then takes the panel from the top back-stack
 * entry. If that panel's renderer has bit 0x80000 set in presenceBits, the renderer's command is
 * run; otherwise the presenter hides the panel.
 */
package unnamed;

import com.google.common.base.Optional;
import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final PanelPresenter presenter;

    public PanelClickListener(PanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PanelPresenter panelPresenter = this.presenter;
        InteractionLogger interactionLogger = panelPresenter.getInteractionLogger();
        EngagementPanelRenderer renderer = null;
        if (interactionLogger != null) {
            VisualElementRef elementRef = ElementTypes.of(31880);
            LoggingEventBuilder createBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            int elementId = elementRef.id;
            // copyOnWrite has to run before createBuilder.instance is touched, as protobuf-lite
            // builders require, so the shared default instance is never changed. Bit 2 of
            // bitField0 is set together with elementId.
            createBuilder.copyOnWrite();
            VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
            visualElementProto.bitField0 |= 2;
            visualElementProto.elementId = elementId;
            VisualElementProto element = (VisualElementProto) createBuilder.build();
            interactionLogger.logIndexedEvent(3, new LoggedElement(element, null), null);
        }
        // The peeked entry may be null, and the next step checks for that before wrapping it.
        BackStack entry = (BackStack) panelPresenter.panelManager.backStack.peek();
        PageDelegate panel = (PageDelegate) (entry == null ? baar.a : Optional.of(entry))
                .b(new EntryStateExtractor()).b(new ItemBodyExtractor()).g();
        if (panel != null) {
            renderer = panel.getRenderer();
        }
        // The command runs only when a panel and renderer exist and bit 0x80000 is set, and an
        // unset command falls back to Command.defaultInstance. Every other case calls hidePanel
        // with false and the presenter's onHidden callback.
        if (panel != null && renderer != null && (renderer.presenceBits & 0x80000) != 0) {
            CommandRouter commandRouter = panelPresenter.commandRouter;
            Command command = renderer.command;
            commandRouter.execute(command == null ? Command.defaultInstance : command);
        } else {
            panelPresenter.hidePanel(false, panelPresenter.onHidden);
        }
    }
}
