package unnamed;

public class ParentNode {
    public final ParentNode parent;

    protected ParentNode(ParentNode parent) {
        this.parent = parent;
    }

    /**
     * Always throws NullPointerException; subclasses must call the parent-taking constructor.
     */
    protected ParentNode() {
        throw null;
    }
}
