package unnamed;

public interface StopValue extends Message2 {
    /**
     * The descriptor's handle is decoded by GradientExtension on first use.
     */
    public static final ExtensionDescriptor2 factory = new GradientExtensionFactory2();


    int getOffset();

    int getIndex();

    LayoutNode getColor();

    LayoutNode getOpacity();

    boolean isVisible();

    boolean isLocked();

    boolean isHidden();

    boolean isSelected();
}
