package unnamed;

/**
 * A section: a named part of a list that is rendered into child sections and components.
 * CollectionSection extends it (passing its name) and compares itself with isEquivalentTo;
 * ItemDragStateUpdater reads the rendered one from its ComponentRenderState.
 */
public abstract class RenderedComponent {
    /** The section's simple name, as its subclass passes it. */
    public final String simpleName;

    protected RenderedComponent(String simpleName) {
        this.simpleName = simpleName;
    }

    /** Whether the other section has the same props; by default only the same instance is. */
    public boolean isEquivalentTo(RenderedComponent other) {
        return this == other;
    }
}
