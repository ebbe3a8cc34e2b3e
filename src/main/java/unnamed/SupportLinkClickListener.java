/*
 * Logs a click against the no-devices element id and opens the support page through the host. This
 * is what the empty-state action does when the network is up, but this listener doesn't check
 * hasNetwork.
 */
package unnamed;

import android.view.View;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SupportLinkClickListener implements View.OnClickListener {
    public final DevicePickerController host;

    public SupportLinkClickListener(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        InteractionLogger interactionLogger = this.host.eventLogger;
        VisualElementRef elementType = ElementTypes.get(27852);
        Builder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementType.id;
        builder.copyOnWrite();
        VisualElementProto proto = (VisualElementProto) builder.instance;
        proto.bitField |= 2;
        proto.elementId = elementId;
        interactionLogger.logIndexedEvent(3, new LoggedElement((VisualElementProto) builder.build(), null), null);
        this.host.openSupportPage();
    }
}
