package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

/**
 * Base of the element tree's node views (ElementNodeView, ElementsRecyclerView, IconNodeView,
 * TimeBarNodeView, UnpluggedTenxViewHolder): a frame around the one content view a node shows,
 * made with the tree processor that drives it. Written from those subclasses' constructor calls
 * super(treeProcessor, contentView); they override the window attach and detach callbacks.
 */
public class BaseNodeView extends FrameLayout {
    /** The processor of the element tree this view belongs to. */
    public NodeTreeProcessor treeProcessor;

    public BaseNodeView(NodeTreeProcessor treeProcessor, View contentView) {
        super(contentView.getContext());
        this.treeProcessor = treeProcessor;
        addView(contentView);
    }
}
