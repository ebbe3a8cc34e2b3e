/*
 * Feeds a RecyclerView with one header row followed by one row per entry in the public devices
 * list. Callers replace that list and then call notifyDataSetChanged. Header rows use the pairing
 * header layout. Each device row shows the device name, logs a visual-element attach event, and
 * stores the device on its remove button so the shared click listener can find it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

final class DeviceListAdapter extends Adapter {
    private final View.OnClickListener clickListener;
    /**
     * Stays null until a caller assigns it; while it is null or empty the adapter reports zero
     * rows, so the header is hidden too.
     */
    public List devices;
    private final LayoutInflater inflater;
    private final InteractionLogger eventLogger;

    public DeviceListAdapter(Context context, View.OnClickListener clickListener, InteractionLogger eventLogger) {
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.eventLogger = eventLogger;
    }

    // One header row precedes the devices; an empty list shows nothing.
    @Override
    public final int getItemCount() {
        return this.devices != null && !this.devices.isEmpty() ? 1 + this.devices.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header (type 0) and every later position is a device row (type 1),
        // which matches the offset used in onBindViewHolder.
        return position != 0 ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Any view type other than 1 gets a header holder; device holders attach the shared click
        // listener to their remove button when they are created.
        RecyclerView.ViewHolder viewHolder = viewType == 1
                ? new DeviceViewHolder(layoutInflater.inflate(R.layout.remove_device_item, parent, false), this.clickListener)
                : new HeaderViewHolder(layoutInflater.inflate(R.layout.pairing_header, parent, false));

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows carry no data to bind.
        if (!(holder instanceof DeviceViewHolder)) return;

        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // Positions are shifted by the header row: position 1 maps to devices index 0 and position
        // 3 to index 2. Entries must be CloudPairedScreen objects, or the cast fails.
        CloudPairedScreen device = (CloudPairedScreen) this.devices.get(position - 1);
        InteractionLogger eventLogger = this.eventLogger;
        deviceViewHolder.nameText.setText(device.cloudScreenInfo.name);
        VisualElementRef visualElementRef = ElementTypes.getVisualElement(27858);
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
        int i = visualElementRef.id;
        // copyOnWrite must run before the builder's instance is touched, so the shared default
        // message is never modified.
        loggingEventBuilder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) loggingEventBuilder.instance;
        // Setting bit 2 records that the element id field is present, as lite protos track set
        // fields in this bit field.
        visualElementProto.bitField |= 2;
        visualElementProto.elementId = i;
        VisualElementProto message = (VisualElementProto) loggingEventBuilder.build();
        LoggedElement visualElement = new LoggedElement(message, null);

        // This runs on every bind, so a row that scrolls back into view is logged again.
        eventLogger.logAttachVisibleChild(visualElement);

        // The click listener reads the device back from the button's tag.
        deviceViewHolder.removeButton.setTag(device);
    }


}
