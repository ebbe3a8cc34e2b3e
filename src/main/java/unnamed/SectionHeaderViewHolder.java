/*
 * Section title row. The layout resource is chosen by the caller, and its text view is styled from
 * theme attributes when they resolve. Each bind logs an impression with the renderer's tracking
 * params, then shows the title and uses it as the row's content description.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import j$.util.Optional;

public final class SectionHeaderViewHolder implements ItemHolder2 {
    private final InteractionLogger endpoint;
    private final View root;
    private final TextView textView;

    public SectionHeaderViewHolder(Context context, int i, InteractionLogger logger) {
        this.endpoint = logger;
        View inflate = LayoutInflater.from(context).inflate(i, null);
        this.root = inflate;
        this.textView = (TextView) inflate.findViewById(2131429924);
        ThemeColors.getStyleResource(context, 2130971107).ifPresent(new HeaderTextAppearanceSetter(this.textView));
        Optional colors = ThemeColors.getColorStateList(context, 2130971117);
        HeaderTextColorSetter colorSetter = new HeaderTextColorSetter(this.textView);
        if (true == colors.isPresent()) {
            colorSetter.textView.setTextColor((ColorStateList) colors.get());
        }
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
        SectionHeaderRenderer renderer = (SectionHeaderRenderer) obj;
        LoggedElement trackingElement = new LoggedElement(renderer.trackingParams, null);
        // The impression is logged on every bind, so binding the same header again logs it again.
        this.endpoint.logImpression(trackingElement, null);
        TextContent title = renderer.title;
        // A missing title becomes the default instance, so the text view gets whatever that builds
        // instead of a null.
        Spanned buildSpanned = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        this.textView.setText(buildSpanned);
        // The same text is used as the content description, so accessibility services read the
        // header as displayed.
        this.root.setContentDescription(buildSpanned);
    }
}
