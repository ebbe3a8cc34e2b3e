/*
 * Holds the name text and remove button of one device row, looking them up once and wiring the
 * given click listener to the button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final View removeButton;

    public DeviceViewHolder(View itemView, View.OnClickListener button) {
        super(itemView);
        this.nameText = (TextView) itemView.findViewById(R.id.device_name);
        this.removeButton = itemView.findViewById(R.id.remove_button);
        // Every row shares one listener instance, which tells rows apart by the view tag set
        // during binding.
        this.removeButton.setOnClickListener(button);
    }
}
