/*
 * Groups child layouts and forwards layout passes and positioning to them in list order. Each
 * child is placed at this composite's origin plus its offset. layout() lays out every child that
 * is not a LeafLayout, and layoutAll descends through nested composites.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeLayout extends BaseLayout {
    /**
     * Every pass visits the children in this list's order; reset empties it.
     */
    public final ArrayList children = new ArrayList<>();

    public CompositeLayout() {
    }

    @Override
    public void reset() {
        // The children are cleared before the base reset runs.
        this.children.clear();
        super.reset();
    }

    @Override
    public final void layoutChildren(LayoutPass pass) {
        super.layoutChildren(pass);
        ArrayList children = this.children;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            ((BaseLayout) children.get(index)).layoutChildren(pass);
        }
    }

    @Override
    public final void setPosition(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        ArrayList children = this.children;
        int size = children.size();
        // Each child is placed at left plus the new offsetX, and likewise for top: left 10 with
        // offsetX 5 puts children at x 15.
        for (int index = 0; index < size; index++) {
            ((BaseLayout) children.get(index)).setPosition(this.left + this.offsetX, this.top + this.offsetY);
        }
    }

    @Override
    public final void layout() {
        int left = this.left;
        int top = this.top;
        // Copies the rect unchanged: left 10 and width 50 give right 60, so layoutWidth is back to
        // 50.
        int right = this.width + left;
        int bottom = this.height + top;
        this.layoutLeft = left;
        this.layoutTop = top;
        this.layoutWidth = right - left;
        this.layoutHeight = bottom - top;
        ArrayList children = this.children;
        if (children != null) {
            int size = children.size();
            for (int index = 0; index < size; index++) {
                BaseLayout child = (BaseLayout) children.get(index);
                // Children are placed from the freshly stored layoutLeft and layoutTop plus the
                // current offset.
                child.setPosition(this.layoutLeft + this.offsetX, this.layoutTop + this.offsetY);
                // Leaf layouts are laid out by their own pass.
                if (!(child instanceof LeafLayout)) {
                    child.layout();
                }
            }
        }
    }

    public void layoutAll() {
        // Lays out this composite, then runs layoutAll on each composite child so the whole
        // subtree is processed.
        this.layout();
        ArrayList children = this.children;
        if (children != null) {
            int size = children.size();
            for (int index = 0; index < size; index++) {
                BaseLayout child = (BaseLayout) children.get(index);
                if (child instanceof CompositeLayout) {
                    ((CompositeLayout) child).layoutAll();
                }
            }
        }
    }
}
