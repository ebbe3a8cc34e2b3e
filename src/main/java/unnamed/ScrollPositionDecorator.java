/*
 * Adds the scroll offset and content size to a conversion builder when its target view is the
 * expected kind of scroll view. The axis from the constructor picks NestedScrollView or
 * HorizontalScrollView; a view of another type returns the builder with only its properties
 * frozen. Offsets and the first child's measured size are divided by the display density and
 * attached to the same builder that is returned.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;

final class ScrollPositionDecorator implements ConversionModifier
{
    private final float density;
    private final int axis;

    public ScrollPositionDecorator(Context context, PathValue pathValue)
    {
        // Captured once from the display metrics; every offset and size below is divided by it.
        this.density = context.getResources().getDisplayMetrics().density;
        this.axis = pathValue.getWidth();
    }

    @Override
    public final ConversionBuilder process(ConversionBuilder builder)
    {
        // Its entries are replaced before build() and stay replaced even on the early returns below.
        ImmutableMap.Builder entriesBuilder = builder.properties;
        ImmutableMap entries = entriesBuilder.buildKeepingLast();
        builder.setProperties(entries);
        // build() is called only to reach the target's view; the cast assumes the builder produces
        // a ConfigurableTarget.
        View contentView = ((ConfigurableTarget) builder.build()).view;
        View wrappedContentView;
        PlayerState2 offset;
        // A value of 3 selects the NestedScrollView; any other the HorizontalScrollView.
        if (this.axis - 1 != 2)
        {
            // Example: axis 1 gives 0, so a HorizontalScrollView is required; axis 3 gives 2 and
            // requires a NestedScrollView. A mismatched view returns at once with nothing
            // attached.
            if (!(contentView instanceof HorizontalScrollView))
            {
                return builder;
            }
            HorizontalScrollView scrollView = (HorizontalScrollView) contentView;
            wrappedContentView = scrollView.getChildAt(0);
            PlayerState2Builder offsetBuilder = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
            float scrollX = scrollView.getScrollX();
            offsetBuilder.copyOnWrite();
            PlayerState2 offsetInstance = (PlayerState2) offsetBuilder.instance;
            offsetInstance.bitField0_ |= 1;
            // Example: a scroll X of 240 px at density 1.5 becomes 160.0.
            offsetInstance.x_ = scrollX / density;
            float scrollY = scrollView.getScrollY();
            offsetBuilder.copyOnWrite();
            offsetInstance = (PlayerState2) offsetBuilder.instance;
            offsetInstance.bitField0_ |= 2;
            offsetInstance.y_ = scrollY / density;
            offset = (PlayerState2) offsetBuilder.build();
        }
        else
        {
            if (!(contentView instanceof NestedScrollView))
            {
                return builder;
            }
            NestedScrollView scrollView = (NestedScrollView) contentView;
            // The scroll view must have a child, or the measure calls after the branch throw.
            wrappedContentView = scrollView.getChildAt(0);
            PlayerState2Builder offsetBuilder = (PlayerState2Builder) PlayerState2.DEFAULT_INSTANCE.createBuilder();
            float scrollX = scrollView.getScrollX();
            offsetBuilder.copyOnWrite();
            PlayerState2 offsetInstance = (PlayerState2) offsetBuilder.instance;
            offsetInstance.bitField0_ |= 1;
            offsetInstance.x_ = scrollX / density;
            float scrollY = scrollView.getScrollY();
            offsetBuilder.copyOnWrite();
            offsetInstance = (PlayerState2) offsetBuilder.instance;
            offsetInstance.bitField0_ |= 2;
            offsetInstance.y_ = scrollY / density;
            offset = (PlayerState2) offsetBuilder.build();
        }

        // Bit 2 marks height and bit 1 width, each the first child's measured pixels over density;
        // for example, 600 px at density 2.0 gives 300.0.
        BoundsRectBuilder boundsBuilder = (BoundsRectBuilder) BoundsRect.DEFAULT_INSTANCE.createBuilder();
        float contentHeight = wrappedContentView.getMeasuredHeight();
        boundsBuilder.copyOnWrite();
        BoundsRect boundsInstance = (BoundsRect) boundsBuilder.instance;
        boundsInstance.bitField0_ |= 2;
        boundsInstance.height_ = contentHeight / density;
        float contentWidth = wrappedContentView.getMeasuredWidth();
        boundsBuilder.copyOnWrite();
        boundsInstance = (BoundsRect) boundsBuilder.instance;
        boundsInstance.bitField0_ |= 1;
        boundsInstance.width_ = contentWidth / density;
        // Attaches to the builder passed in and returns that same builder rather than a new one.
        ViewStateReporter.attachViewState(builder, contentView, offset, (BoundsRect) boundsBuilder.build(), density);
        return builder;
    }
}
