/*
 * Looks up a route row's title, selected icon, action button and group icon once, when the row is
 * inflated, so recycled rows skip findViewById. Only the action button gets the click listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class RouteViewHolder {
    public final View root;
    public final TextView titleText;
    public final View selectedIcon;
    final TextView actionButton;
    public final View groupIcon;

    public RouteViewHolder(View view, View.OnClickListener onClickListener) {
        this.root = view;
        this.titleText = (TextView) view.findViewById(R.id.cast_device_title);
        this.selectedIcon = view.findViewById(R.id.cast_device_selected_icon);
        TextView textView = (TextView) view.findViewById(R.id.action_button);
        this.actionButton = textView;
        // The listener is fixed here. refreshRoutes gets holders back from view tags and never
        // resets it.
        textView.setOnClickListener(onClickListener);
        this.groupIcon = view.findViewById(R.id.cast_device_group_icon);
    }
}
