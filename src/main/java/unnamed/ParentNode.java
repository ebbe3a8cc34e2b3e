package unnamed;

import java.util.ArrayList;

/**
 * A node that can contain other nodes
 */
public class ParentNode extends akh {

    public ArrayList<akh> children = new ArrayList<>();

    public void notifyChildren() {
        // Recurses only into children that are ParentNodes; other children are skipped.
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                akh widget = children.get(i);
                if (widget instanceof ParentNode) {
                    ((ParentNode) widget).notifyChildren();
                }
            }
        }
    }

    @Override
    public void k() {
        children.clear();
        super.k();
    }

    @Override
    public final void n(Pass pass) {
        super.n(pass);
        // The size is read once, so removing a child during the pass throws
        // IndexOutOfBoundsException, and added children are not visited.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            akh widget = children.get(i);
            widget.n(pass);
        }
    }
}
