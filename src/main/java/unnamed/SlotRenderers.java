package unnamed;

public abstract class SlotRenderers {
    /**
     * Pairs a renderer list with its layout info. Both come from subclasses.
     */
    public abstract ReadOnlyList getRenderers();
    public abstract LayoutInfo getLayoutInfo();

}
