/*
 * Holds a RecyclerView, a pixel offset and at most one layout listener that keeps the offset in
 * step with the view height. setFraction replaces any listener, and a fraction of zero or less
 * leaves none registered.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

public final class ScrollOffsetController {
    public final RecyclerView recyclerView;
    public Optional layoutListener;
    public int offset;

    public ScrollOffsetController(RecyclerView recyclerView) {
        Optional empty = Optional.empty();
        this.recyclerView = recyclerView;
        this.layoutListener = empty;
        this.offset = 0;
    }

    public final void setFraction(float f) {
        Optional optional = this.layoutListener;
        LayoutListenerRemover layoutListenerRemover = new LayoutListenerRemover(this);
        // The old listener is removed before the Optional is cleared, so at most one
        // OffsetLayoutListener is attached at a time.
        if (true == optional.isPresent()) {
            layoutListenerRemover.accept(optional.get());
        }
        this.layoutListener = Optional.empty();
        // The offset is not reset here. With a fraction of zero or less it keeps its last value,
        // so callers set it before calling.
        if (f > 0.0f) {
            OffsetLayoutListener offsetLayoutListener = new OffsetLayoutListener(this, getClass().getSimpleName(), f);
            this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(offsetLayoutListener);
            this.layoutListener = Optional.of(offsetLayoutListener);
        }
    }
}
