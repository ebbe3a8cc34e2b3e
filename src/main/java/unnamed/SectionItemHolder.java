/*
 * Renders a SettingsBlock as a LinearLayout row holding primary text, secondary text and a section
 * view produced by a SectionRenderer. The renderer is created once per holder. Each bindItem
 * presents a new SectionModel built from the block's header, then moves the renderer's view into
 * this row's container. Null proto fields fall back to their DEFAULT_INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SectionItemHolder implements ItemHolder2 {
    /**
     * One renderer per holder; its single view is reattached to container on each bind.
     */
    final SectionRenderer sectionRenderer;
    private final LinearLayout container;
    private final TextView primaryText;
    private final TextView secondaryText;

    public SectionItemHolder(Context context) {
        sectionRenderer = new SectionRenderer(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131624376, null);
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        container = (LinearLayout) view;
        View view1 = container.findViewById(2131429026);
        primaryText = (TextView) view1;
        View view3 = container.findViewById(2131428243);
        secondaryText = (TextView) view3;
    }

    @Override
    public final View getItemView() {
        return container;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 state, Object item) {
        // Null throws NullPointerException; an item that is not a SettingsBlock throws
        // ClassCastException at the cast.
        if (item == null) {
            throw null;
        }
        SettingsBlock block = (SettingsBlock) item;

        // Bind the primary text
        TextContent block1Primary = block.primary;
        if (block1Primary == null) {
            block1Primary = TextContent.DEFAULT_INSTANCE;
        }
        Spanned block1PrimarySpan = FormattedStringUtils
                .buildSpanned(block1Primary, null, null, null);
        int length0 = block1PrimarySpan.length();
        TextView primaryText0 = primaryText;
        // Only the primary text is hidden when empty; 0 is View.VISIBLE and 8 is View.GONE.
        if (length0 > 0) {
            primaryText0.setText(block1PrimarySpan);
            primaryText0.setVisibility(0);
        } else {
            // Hide the primary text when it is empty.
            primaryText0.setVisibility(8);
        }

        // Bind the secondary text
        TextView secondaryText0 = secondaryText;
        TextContent block1Secondary = block.secondary;
        if (block1Secondary == null) {
            block1Secondary = TextContent.DEFAULT_INSTANCE;
        }
        Spanned block1SecondarySpan = FormattedStringUtils
                .buildSpanned(block1Secondary, null, null, null);
        // Set even when empty, and its visibility is never changed here.
        secondaryText0.setText(block1SecondarySpan);

        // Bind the section renderer and move its view into this container.
        HeaderInfo3 headerInfo = block.header;
        if (headerInfo == null) {
            headerInfo = HeaderInfo3.DEFAULT_INSTANCE;
        }
        SectionModel renderModel = new SectionModel(headerInfo);
        sectionRenderer.present(renderModel);
        View sectionRenderView = sectionRenderer.view;
        ViewParent parent = sectionRenderView.getParent();

        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the view is detached first, whether from this container or another.
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) sectionRenderView.getParent();
            viewGroup.removeView(sectionRenderView);
        }
        // Appended last; if it was already here, the remove and re-add leave it as the final
        // child.
        container.addView(sectionRenderView);
    }
}
