package unnamed;

import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

/**
 * A node view of the element tree that hosts one content view: TimeBarNodeView and
 * ElementNodeView implement it. Written from the methods they override: each implementer overrides
 * the ones it needs, so all but getView have a body doing nothing (a view that binds, flushes or
 * handles nothing). ElementsAccessibilityHostResolver replaces a host by its content view
 * (getContentView), which is the view getView returns.
 */
public interface ChildViewHost {
    /** The content view this node shows. */
    View getView();

    /** The content view, as ElementsAccessibilityHostResolver asks for it. */
    default View getContentView() {
        return getView();
    }

    /** Binds the element tree's processor (ElementNodeView). */
    default void bind(NodeTreeProcessor treeProcessor) {
    }

    /** Flushes the node's pending child writes (TimeBarNodeView). */
    default void flushChildren(DirtyNode dirtyNode) {
    }

    /** Binds what the parent hands over for this node's children (TimeBarNodeView ignores it). */
    default void bindChild(ChildBinding childBinding, NodeContext nodeContext) {
    }

    /** Whether this view lays out the given size itself; false for a view that does not. */
    default boolean canHandleLayout(int width, int height) {
        return false;
    }

    /** Applies the node's accessibility content (ElementNodeView). */
    default void updateAccessibility(WrappedMessage contentInfo) {
    }

    /** Handles a touch action; false when not handled. */
    default boolean handleTouch(int action, int value) {
        return false;
    }
}
