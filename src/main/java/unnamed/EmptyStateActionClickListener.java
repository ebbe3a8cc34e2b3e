/*
 * Handles the empty-state action button. Without network it logs a click on the no-connection
 * element and opens the system Wi-Fi settings. With network it logs a click on the no-devices
 * element and opens the support page through the host.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.content.Intent;
import android.view.View;

public final class EmptyStateActionClickListener implements View.OnClickListener {
    public final DevicePickerController host;

    public EmptyStateActionClickListener(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Reads hasNetwork at click time. refreshRoutes used the same flag to pick the empty-state
        // texts, so the action matches the text on screen unless the network changed after the
        // last rebuild.
        if (!this.host.hasNetwork) {
            InteractionLogger interactionLogger = this.host.eventLogger;
            VisualElementRef elementType = ElementTypes.forId(27851);
            GeneratedMessageLite.Builder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            int elementId = elementType.id;
            builder.copyOnWrite();
            VisualElementProto proto = (VisualElementProto) builder.instance;
            proto.bitField |= 2;
            proto.elementId = elementId;
            // Logged with event type 3, as every click listener here does, against the element id
            // refreshRoutes logged as an impression for this state.
            interactionLogger.logIndexedEvent(3, new LoggedElement((VisualElementProto) builder.build(), null), null);
            this.host.fragment.getActivity().startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            return;
        }
        InteractionLogger interactionLogger = this.host.eventLogger;
        VisualElementRef elementType = ElementTypes.forId(27852);
        GeneratedMessageLite.Builder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementType.id;
        builder.copyOnWrite();
        VisualElementProto proto = (VisualElementProto) builder.instance;
        proto.bitField |= 2;
        proto.elementId = elementId;
        interactionLogger.logIndexedEvent(3, new LoggedElement((VisualElementProto) builder.build(), null), null);
        this.host.openSupportPage();
    }
}
