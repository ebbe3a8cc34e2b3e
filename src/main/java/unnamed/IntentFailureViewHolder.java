/*
 * Row that reports a failed intent in the same layout and view ids that account rows use. The
 * constructor tints a fixed icon, colors the text from theme attributes, and registers a click
 * listener that reads the item field. bindItem picks the texts depending on whether the failure
 * carries an intent, and if not, whether it carries an error.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Optional;

public final class IntentFailureViewHolder implements ItemHolder2 {

    private final ErrorFormatter barFormatter;
    public IntentFailure item;
    private final Resources resources;
    private final View root;
    private final TextView titleView;
    private final TextView subtitleView;

    public IntentFailureViewHolder(Context context, ErrorFormatter errorFormatter, IntentResultListener handler) {
        this.barFormatter = errorFormatter;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(2131623967, null);
        this.root = inflate;
        this.resources = from.getContext().getResources();
        this.titleView = (TextView) inflate.findViewById(2131429026);
        this.subtitleView = (TextView) inflate.findViewById(2131427750);
        // getDrawable can return null, and getClass() turns that into an immediate
        // NullPointerException.
        Drawable drawable = context.getDrawable(2131231354);
        drawable.getClass();
        // mutate() gives this row its own drawable state, so the tint below does not change other
        // users of the same resource.
        Drawable mutate = drawable.mutate();
        Optional titleColors = ThemeColors.getColorStateList(context, 2130971115);
        TextColorsSupplier titleColorsSupplier = new TextColorsSupplier(this.titleView);
        // When the theme attribute is missing, the supplier returns the view's current colors, so
        // the color from the layout is kept.
        this.titleView.setTextColor((ColorStateList) (true != titleColors.isPresent() ? titleColorsSupplier.get() : titleColors.get()));
        Optional subtitleColors = ThemeColors.getColorStateList(context, 2130971117);
        TextColorsSupplier subtitleColorsSupplier = new TextColorsSupplier(this.subtitleView);
        this.subtitleView.setTextColor((ColorStateList) (true != subtitleColors.isPresent() ? subtitleColorsSupplier.get() : subtitleColors.get()));
        // The tint falls back to the fixed color -7829368 when the attribute does not resolve.
        mutate.setTint(ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971058).orElse(-7829368));
        // SRC_IN keeps the icon's shape and alpha but replaces its color with the tint.
        mutate.setTintMode(PorterDuff.Mode.SRC_IN);
        ((ImageView) inflate.findViewById(2131429894)).setImageDrawable(mutate);
        inflate.setOnClickListener(new IntentFailureClickListener(this, handler));
    }

    @Override
    public final View getItemView() {
        return this.root;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 itemState, Object obj) {
        String text;
        IntentFailure failure = (IntentFailure) obj;
        // Stored before the texts are set, so the click listener reports this failure.
        this.item = failure;
        // Without an intent, the title comes from the error's formatted message, or from a generic
        // string when there is no error. The early return keeps the intent texts below from
        // overwriting it.
        if (failure.intent == null) {
            Throwable error = failure.error;
            if (error != null) {
                text = this.barFormatter.format(error);
            } else {
                text = this.resources.getString(2132017278);
            }
            this.titleView.setText(text);
            this.subtitleView.setText(this.resources.getString(2132017277));
            return;
        }
        this.titleView.setText(this.resources.getString(2132017276));
        this.subtitleView.setText(this.resources.getString(2132017275));
    }
}
