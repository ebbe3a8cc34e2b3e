/*
 * Binds a single list row that prompts for the local-network permission. The view and its child
 * views are inflated once in the constructor. bindItem sets a tinted icon, fixed title and
 * subtitle texts, and a click listener built from this holder; unbind removes that listener. The
 * item passed to bindItem is cast but none of its data is read, so every bind looks the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Map$_EL;

public final class PlaceholderItemHolder implements ItemHolder2 {
    private final Context context;
    public final LocalNetworkPermissionFlow flow;
    private final DefaultMapHolder defaultMapHolder;
    private final DevicePickerSettings settings;

    private final View view;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;

    public PlaceholderItemHolder(Context context,
                                 LocalNetworkPermissionFlow flow,
                                 DefaultMapHolder defaultMapHolder,
                                 DevicePickerSettings settings) {
        this.context = context;
        this.flow = flow;
        this.defaultMapHolder = defaultMapHolder;
        this.settings = settings;

        this.view = View.inflate(context, 2131624545, null);

        this.iconView = this.view.findViewById(2131428070);

        this.titleView = this.view.findViewById(2131428072);
        this.subtitleView = this.view.findViewById(2131428071);
    }

    @Override
    public View getItemView() {
        return this.view;
    }

    @Override
    public void unbind(HolderRegistry unbindContext) {
        this.view.setOnClickListener(null);
    }

    @Override
    public void bindItem(ItemState2 itemState, Object itemObj) {
        // Any object other than PlaceholderItem3 makes this cast throw ClassCastException.
        PlaceholderItem3 item = (PlaceholderItem3) itemObj;

        Drawable icon = null;
        // The mapped icon comes from DefaultMapHolder.defaultMap, not the iconResources map the
        // fragment and controller use, and 0 means no entry. A missing mapped icon falls back to
        // the fixed resource; if that is null too, the ImageView is left unchanged.
        if (this.settings != null &&
            this.settings.useMappedIcons() &&
            this.defaultMapHolder != null) {
            int drawableRes = ((Number) Map$_EL.getOrDefault(DefaultMapHolder.defaultMap,
                    IconType.LOCAL_NETWORK_PERMISSION, 0)).intValue();
            if (drawableRes != 0) {
                icon = this.context.getDrawable(drawableRes);
            }
        }

        if (icon == null) {
            icon = this.context.getDrawable(2131233134);
        }

        if (icon != null) {
            ImageView iconView = this.iconView;
            int color = ThemeColors.resolveColor(this.context, 2130971115);
            icon.setTint(color);
            iconView.setImageDrawable(icon);
        }

        this.titleView.setText(2132017970);
        this.subtitleView.setText(2132017969);
        // A new listener is set on each bind and cleared again in unbind.
        this.view.setOnClickListener(new AppSettingsClickListener(this));
    }
}
