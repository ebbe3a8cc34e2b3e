/*
 * Logs a click against the element id that refreshRoutes logs when no route is selected. If the
 * hosting activity implements TvCodeStepListener, it moves the activity to step 1; other
 * activities get only the log entry.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

public final class SelectModeClickListener implements View.OnClickListener {
    public final DevicePickerController host;

    public SelectModeClickListener(DevicePickerController host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        InteractionLogger interactionLogger = this.host.eventLogger;
        VisualElementRef elementType = ElementTypes.get(27849);
        VisualElementProtoBuilder builder = VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int elementId = elementType.id;
        builder.copyOnWrite();
        VisualElementProto proto = (VisualElementProto) builder.instance;
        proto.bitField |= 2;
        proto.elementId = elementId;
        interactionLogger.logIndexedEvent(3, new VisualElement((VisualElementProto) builder.build(), null), null);
        FragmentActivity activity = this.host.fragment.getActivity();
        if (activity instanceof TvCodeStepListener) {
            ((TvCodeStepListener) activity).onStep(1);
        }
    }
}
