/*
 * Inflates a row whose root is a TextView. When device picker settings are enabled and a styler is
 * given, it applies a font style keyed by fixed attribute values. bindItem only casts the item, so
 * the displayed text comes from the layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class TypographyItemHolder implements ItemHolder2 {
    private final TextView rootView;

    public TypographyItemHolder(Context context,
                                DevicePickerSettings settings,
                                TypographyStyler styler) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflatedLayout = inflater.inflate(2131624657, null);

        // We know it's a text view
        rootView = (TextView) inflatedLayout;

        // On a view that is not a group, findViewById checks only the view itself, so this is the
        // root when its id matches, else null.
        YouTubeTextView youTubeTextView = (YouTubeTextView) rootView.findViewById(2131429168);
        // settings is null-checked before isEnabled is called; without settings or styler the
        // layout's own style stays.
        if (settings != null && settings.isEnabled() && styler != null) {

            FontAttributesBuilder elementBuilder = new FontAttributesBuilder();

            elementBuilder.fontLineHeight = 1;
            elementBuilder.fontWeight = 1;
            elementBuilder.fontRole = 2;
            elementBuilder.fontSize = 2;

            // The four fields are set before getKey so the key reflects them.
            styler.applyStyle(elementBuilder.getKey(), context, youTubeTextView);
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
        TypographyItem holderItem = (TypographyItem) item;
    }
}
