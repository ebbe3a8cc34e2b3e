package unnamed;

/**
 * One layout pass, handed down the layout tree through BaseLayout.layoutChildren.
 */
public final class LayoutPass {
    public LayoutPass() {
    }
}
