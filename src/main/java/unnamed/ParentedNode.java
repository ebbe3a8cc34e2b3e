/*
 * Base node holding a final reference to its parent, set by the protected constructor.
 */
package unnamed;

public class ParentedNode {
    public final ParentedNode parent;

    protected ParentedNode(ParentedNode parent) {
        this.parent = parent;
    }

    protected ParentedNode() {
        throw null;
    }
}
