/*
 * Handles a click on the active-devices footer. It logs the click against the footer's element id
 * and, when the hosting activity implements TvCodeStepListener, moves the activity to step 2.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import com.google.protobuf.GeneratedMessageLite;

public final class FooterClickListener implements View.OnClickListener {
    public final DevicePickerController host;

    public FooterClickListener(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        InteractionLogger interactionLogger = this.host.eventLogger;
        VisualElementRef elementType = ElementTypes.forId(27853);
        GeneratedMessageLite.Builder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementType.id;
        builder.copyOnWrite();
        VisualElementProto proto = (VisualElementProto) builder.instance;
        proto.bitField |= 2;
        proto.elementId = elementId;
        interactionLogger.logIndexedEvent(3, new LoggedElement((VisualElementProto) builder.build(), null), null);
        FragmentActivity activity = this.host.fragment.getActivity();
        // Other activities get only the log entry. SelectModeClickListener sends step 1 through
        // the same interface.
        if (activity instanceof TvCodeStepListener) {
            ((TvCodeStepListener) activity).onStep(2);
        }
    }
}
