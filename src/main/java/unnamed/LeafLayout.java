package unnamed;

/**
 * A layout with no children; CompositeLayout.layout leaves it to its own pass.
 */
public class LeafLayout extends BaseLayout {
    public LeafLayout() {
    }
}
