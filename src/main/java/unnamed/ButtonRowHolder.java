/*
 * Shows a fixed clickable row. The constructor inflates the layout, hides one child, routes clicks
 * to the ClickCallback and styles the title from theme attributes. bindItem sets a fixed title
 * string and a theme-tinted icon. Nothing depends on the bound item, so every bound row looks the
 * same.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Optional;

public final class ButtonRowHolder implements ItemHolder2 {
    private final View rootView;
    private final TextView titleView;
    private final ImageView iconView;

    public ButtonRowHolder(Context context, ClickCallback callback) {
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout attributes are not applied against a
        // container.
        rootView = inflater.inflate(2131624535, null);

        // 8 is View.GONE, so this child is removed from the layout in every row.
        rootView.findViewById(2131427750).setVisibility(8);
        
        titleView = (TextView) rootView.findViewById(2131429026);
        iconView = (ImageView) rootView.findViewById(2131429894);
        
        // Clicks anywhere on the row go through DelegatingClickListener to callback.onClicked.
        rootView.setOnClickListener(new DelegatingClickListener(callback));
        
        // The style attribute is optional in the theme; when it is absent the title keeps the text
        // appearance from its layout.
        ThemeColors.getStyleResource(context, 2130971106)
                .ifPresent(new TextAppearanceConsumer2(titleView));
        
        // Text color
        Optional colorStateList =
                ThemeColors.getColorStateList(context, 2130968580);
        TextColorConsumer2 textColorSetter = new TextColorConsumer2(titleView);
        // Same effect as textColorSetter.accept(list); when the theme lacks the attribute, the
        // layout's text color stays.
        if (true == colorStateList.isPresent()) {
            ColorStateList list = (ColorStateList) colorStateList.get();
            textColorSetter.textView.setTextColor(list);
        }
    }

    @Override
    public final View getItemView() {
        return rootView;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 state, Object item) {
        PlaceholderItem placeholderItem = (PlaceholderItem) item;

        titleView.setText(2132017269);
        
        // Set icon
        Context context = rootView.getContext();
        Resources resources = context.getResources();
        Drawable tinted = null;
        // Loaded with a null theme, so theme attribute references inside the drawable are not
        // resolved.
        Drawable placeholderIcon = resources.getDrawable(2131232400, null);
        
        // Tinting the icon
        Optional iconTint = ThemeColors.getColorStateList(context, 2130971117);
        // The tint steps below match TintFunction.apply, done inline on its fields.
        TintFunction tintFunction = new TintFunction(context, placeholderIcon);
        if (true == iconTint.isPresent()) {
            ColorStateList list = (ColorStateList) iconTint.get();
            Context tintContext = tintFunction.context;
            Drawable source = tintFunction.drawable;
            new TypedValue();
            tintContext.getClass();
            if (source != null) {
                // mutate keeps the tint from leaking to other drawables loaded from the same
                // resource.
                tinted = source.mutate();
                tinted.setTintList(list);
                tinted.setTintMode(PorterDuff.Mode.SRC_IN);
            }
            // A null source makes this Optional empty, so orElse falls back to the untinted
            // placeholderIcon.
            iconTint = Optional.ofNullable(tinted);
        }
        
        Drawable iconToSet = (Drawable) iconTint.orElse(placeholderIcon);
        
        iconView.setImageDrawable(iconToSet);
    }
}
