/*
 * Read-only accessors for an extension message with two integers, two LayoutNode sub-messages and
 * four flags, read through the shared GradientExtensionFactory2 in its factory constant.
 */
package unnamed;

public interface StopValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new GradientExtensionFactory2();


    int getOffset();

    int getIndex();

    LayoutNode getColor();

    LayoutNode getOpacity();

    boolean isVisible();

    boolean isLocked();

    boolean isHidden();

    boolean isSelected();
}
