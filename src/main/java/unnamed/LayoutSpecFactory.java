/*
 * Builds a LayoutComponent that lays out the given components between spacers. A leading Spacer
 * always comes first. When the viewport is wider than the content, it and a matching trailing
 * Spacer both take the width gap; otherwise the leading one takes leadingSpace dp. Span count,
 * span size, gutter and padding are copied onto the layout, wrap is switched on only for the value
 * 4, and each component is added in order as a shallow copy.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class LayoutSpecFactory
{
    public static Component buildSpecs(final ComponentContext componentContext, final List list, final int viewportWidth, final int contentWidth, final float leadingSpace, final int wrap, final int spanCount, final int spanSize, final int gutter, final int padding) {
        final DisplayMetrics displayMetrics = componentContext.getAndroidContext().getResources().getDisplayMetrics();
        final List list2 = new ArrayList<>();
        // Gap example with both densities 3: viewport 1080 and content 900 give 180 / 3 + 0.5 =
        // 60.5 dp, times 3 = 181.5 px, which rounds half away from zero to 182.
        if (viewportWidth > contentWidth) {
            final Spacer spacer = new Spacer();
            final SpacerBuilder builder = new SpacerBuilder(componentContext, spacer);
            final BitSet dirtyProps = builder.dirtyProps;
            // Sets bit 0 of the builder's dirty set before markDirty is called with it.
            dirtyProps.set(0);
            final Spacer component = builder.spacer;
            component.weight = 0.0F;
            final float px = ((viewportWidth - contentWidth) / displayMetrics.density + 0.5F) * builder.context.resources.getDisplayMetrics().density;
            final double pxValue = px;
            final int width = (int) (px > 0.0F ? pxValue + 0.5 : pxValue + -0.5);
            final Component target = builder.component;
            // Element and size options are created on first use, and bit 0x1 of the size flags is
            // set alongside the width.
            if (target.elements == null) {
                target.elements = new ElementOptions(0);
            }
            final ElementOptions elements = target.elements;
            if (elements.size == null) {
                elements.size = new SizeOptions();
            }
            final SizeOptions size = elements.size;
            size.flags |= 0x1;
            size.width = width;
            SpacerBuilder.markDirty(1, dirtyProps, builder.propNames);
            list2.add(component);
        }
        else {
            final Spacer spacer = new Spacer();
            final SpacerBuilder builder = new SpacerBuilder(componentContext, spacer);
            final BitSet dirtyProps = builder.dirtyProps;
            dirtyProps.set(0);
            final Spacer component = builder.spacer;
            component.weight = 0.0F;
            // A negative leadingSpace becomes 0, and so does NaN since the >= test fails; the dp
            // value is then converted to px. Example: 8 dp at density 2.5 gives 20.
            final float px = (!(leadingSpace >= 0.0F) ? 0.0F : leadingSpace) * builder.context.resources.getDisplayMetrics().density;
            final double pxValue = px;
            final int width = (int) (px > 0.0F ? pxValue + 0.5 : pxValue + -0.5);
            final Component target = builder.component;
            if (target.elements == null) {
                target.elements = new ElementOptions(0);
            }
            final ElementOptions elements = target.elements;
            if (elements.size == null) {
                elements.size = new SizeOptions();
            }
            final SizeOptions size = elements.size;
            size.flags |= 0x1;
            size.width = width;
            SpacerBuilder.markDirty(1, dirtyProps, builder.propNames);
            list2.add(component);
        }
        // The caller's list is copied in after the leading spacer and is itself left unchanged.
        list2.addAll(list);
        // The trailing spacer repeats the leading gap width, so both sides get the same size.
        if (viewportWidth > contentWidth) {
            final Spacer spacer = new Spacer();
            final SpacerBuilder builder = new SpacerBuilder(componentContext, spacer);
            final BitSet dirtyProps = builder.dirtyProps;
            dirtyProps.set(0);
            final Spacer component = builder.spacer;
            component.weight = 0.0F;
            final float px = ((viewportWidth - contentWidth) / displayMetrics.density + 0.5F) * builder.context.resources.getDisplayMetrics().density;
            final double pxValue = px;
            final int width = (int) (px > 0.0F ? pxValue + 0.5 : pxValue + -0.5);
            final Component target = builder.component;
            if (target.elements == null) {
                target.elements = new ElementOptions(0);
            }
            final ElementOptions elements = target.elements;
            if (elements.size == null) {
                elements.size = new SizeOptions();
            }
            final SizeOptions size = elements.size;
            size.flags |= 0x1;
            size.width = width;
            SpacerBuilder.markDirty(1, dirtyProps, builder.propNames);
            list2.add(component);
        }
        final int defaultValue = LayoutComponent.defaultValue;
        final LayoutComponentBuilder layoutBuilder = new LayoutComponentBuilder(componentContext, new LayoutComponent());
        final LayoutComponent layout = layoutBuilder.layout;
        layout.spanCount = spanCount;
        layout.spanSize = spanSize;
        layout.gutter = gutter;
        layout.padding = padding;
        if (wrap == 4) {
            layout.wrap = true;
        }
        final int count = list2.size();
        // Children are added in list order: the leading spacer, the inputs, then the trailing
        // spacer if there is one.
        for (int i = 0; i < count; ++i) {
            layoutBuilder.child(((Component) list2.get(i)).makeShallowCopy());
        }
        // Returns the layout that the builder wraps, with its children already added through the
        // builder.
        return layout;
    }
}
