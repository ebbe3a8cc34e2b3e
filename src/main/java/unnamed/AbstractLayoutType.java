/*
 * Picks a vertical or horizontal list layout for a RecyclerView and tracks the one RecyclerView it
 * is currently installed on. createLayoutManager installs the LinearLayoutManager that the
 * subclass builds, after detaching any earlier view, and attach clears it again for the same view.
 * createAdapter records the first visible position and its pixel offset in an ExtensionPayload2,
 * and bind restores them through scrollToPositionWithOffset. Prefetching and layout equality each
 * depend on a byte in the static FlagServices render config, which is loaded on first use.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

// SUMMARY:
// Manages a RecyclerView's layout manager and orientation, and saves and restores its scroll position.
abstract class AbstractLayoutType implements PageLayout {

    /**
     * The value 2 selects horizontal handling throughout: the page count comes from
     * horizontalSize, offsets come from the left edge, and isEnabled returns true. Any other value
     * is treated as vertical.
     */
    public final int orientation;
    protected final float verticalSize;
    protected final float horizontalSize;

    // Tracks which RecyclerView this layout is attached to.
    private RecyclerView attachedRecyclerView = null;

    /**
     * The first argument is stored as the orientation value.
     */
    public AbstractLayoutType(int lottieSource, float verticalSize, float horizontalSize) {
        this.orientation = lottieSource;
        this.verticalSize = verticalSize;
        this.horizontalSize = horizontalSize;
    }

    @Override
    public final int getPageCount() {
        // The chosen size is truncated by the int cast, so 2.7f gives 2 pages.
        return (int) (orientation == 2 ? horizontalSize : verticalSize);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context, RecyclerView recyclerView) {
        // When asked again for the view that is already attached, this builds a fresh manager but
        // neither installs it on the view nor reapplies the prefetch setting.
        if (attachedRecyclerView == recyclerView) {
            return buildLayoutManager(context);
        }

        if (attachedRecyclerView != null) {
            // A different view was attached before, so its layout manager is cleared first. Only
            // one view is tracked at a time.
            attachedRecyclerView.setLayoutManager(null);
        }

        attachedRecyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = buildLayoutManager(context);
        
        // Disable item prefetching when the corresponding flag is set.
        ArenaMessage config = FlagServices.renderConfig;
        // The render config is cached statically. If it has not been loaded yet, it is fetched
        // through getRenderConfig.
        if (config == null) {
            config = FlagServices.getRenderConfig();
        }
        if (Memory.peekByte(config.address + 118L) != 0) {
            layoutManager.setItemPrefetchEnabled(false);
        }
        
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    // Captures the first visible item position and its pixel offset to preserve scroll position.
    @Override
    public final ExtensionPayload2 createAdapter(Context context) {
        LinearLayoutManager layoutManager = buildLayoutManager(context);
        
        // Do not save state if already at top or list is empty.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.getItemCount() == 0) {
            // Returning null means that no scroll state is saved, so callers must handle a null
            // payload.
            return null;
        }

        int firstVisibleAdapterPosition = layoutManager.findFirstVisibleItemPosition();
        // -1 is RecyclerView.NO_POSITION, which is returned when no child is laid out.
        if (firstVisibleAdapterPosition == -1) {
            return null;
        }

        View firstVisibleView = layoutManager.findViewByPosition(firstVisibleAdapterPosition);
        int pixelOffsetFromFirstPixel = 0;
        // If the view is not found, the offset stays 0, and restoring then lands on the item's
        // start.
        if (firstVisibleView != null) {
            if (orientation == 2) {
                // The offset is measured from the padded content edge. For example, a decorated
                // left of 40 with a left padding of 16 gives 24. A negative value means the item
                // is partly scrolled off.
                pixelOffsetFromFirstPixel = layoutManager.getDecoratedLeft(firstVisibleView) - layoutManager.getPaddingLeft();
            } else {
                pixelOffsetFromFirstPixel = layoutManager.getDecoratedTop(firstVisibleView) - layoutManager.getPaddingTop();
            }
        }

        ExtensionPayloadBuilder payloadBuilder = (ExtensionPayloadBuilder) ExtensionPayload2.DEFAULT_INSTANCE.createBuilder();

        payloadBuilder.setPosition(firstVisibleAdapterPosition);

        payloadBuilder.setOffset(pixelOffsetFromFirstPixel);

        return (ExtensionPayload2) payloadBuilder.build();
    }

    @Override
    public final void attach(RecyclerView view) {
        // This clears only when the given view is the one being tracked, and any other view is
        // ignored. After clearing, a later createLayoutManager call reinstalls from scratch.
        if (attachedRecyclerView == view) {
            attachedRecyclerView.setLayoutManager(null);
            attachedRecyclerView = null;
        }
    }

    @Override
    public final void bind(ExtensionPayload2 savedScrollState, Context context) {
        // Applies the position d and offset e written by createAdapter. The manager comes from
        // buildLayoutManager, so the list moves only if the subclass returns the manager in use.
        buildLayoutManager(context)
            .scrollToPositionWithOffset(savedScrollState.d, savedScrollState.e);
    }

    @Override
    public boolean isSameLayout(PageLayout other) {
        if (this == other) {
            return true;
        }
        // Layouts of different classes never match.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ArenaMessage config = FlagServices.renderConfig;
        if (config == null) {
            config = FlagServices.getRenderConfig();
        }
        
        // When the flag is set, the sizes are not compared.
        if (Memory.peekByte(config.address + 129L) != 0) {
            // In this branch, equality depends only on whether both are horizontal and on the two
            // measure specs.
            return (orientation == 2) == (((AbstractLayoutType) other).orientation == 2) &&
                this.getHeightMeasureSpec() == ((AbstractLayoutType) other).getHeightMeasureSpec() &&
                this.getWidthMeasureSpec() == ((AbstractLayoutType) other).getWidthMeasureSpec();
        }

        // Otherwise the sizes are compared as well.
        return (orientation == 2) == (((AbstractLayoutType) other).orientation == 2) &&
            verticalSize == ((AbstractLayoutType) other).verticalSize &&
            horizontalSize == ((AbstractLayoutType) other).horizontalSize &&
            this.getHeightMeasureSpec() == ((AbstractLayoutType) other).getHeightMeasureSpec() &&
            this.getWidthMeasureSpec() == ((AbstractLayoutType) other).getWidthMeasureSpec();
    }

    @Override
    public final boolean isEnabled() {
        // True exactly for the horizontal orientation value 2.
        return orientation == 2;
    }

    /**
     * Subclasses supply the LinearLayoutManager. Creating, saving and restoring scroll state all
     * go through this method.
     */
    protected abstract LinearLayoutManager buildLayoutManager(Context context);
}
