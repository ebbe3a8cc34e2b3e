/*
 * Read-only view of a clickable item: its text, endpoint and action codes, commands, dialogs,
 * menu, toggle, payload and click handler. It also exposes flags for dividers, toolbar, selection,
 * enablement and visibility.
 */
package unnamed;

import android.view.View;
import com.google.protobuf.ExtensionLite;

public interface LiteClickInfoSource {
    View.OnClickListener getClickHandler();

    ItemModel getLocalScreenInfo();

    ServiceRequestPair getActionMessages();

    Command getLocalScreenInfoCommand();

    ConfirmDialog getConfirmDialogRenderer();

    MenuRenderer getMenuRenderer();

    CharSequence getDisplayText();

    int getActionType();

    int getEndpointType();

    Payload getPlayerControlInfo();

    ToggleControl getToggleControlInfo();

    Command getNavigationEndpoint();

    Command getServiceEndpoint();

    boolean shouldHideDividers();

    /**
     * Takes a protobuf ExtensionLite descriptor and answers yes or no for it.
     */
    boolean isTrackedBy(ExtensionLite commandDescriptor);

    boolean shouldHideToolbar();

    boolean shouldHideLastDivider();

    boolean isSelectable();

    boolean isEnabled();

    boolean isVisible();
}
