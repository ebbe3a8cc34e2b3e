/*
 * Read-only accessors for an extension message with float geometry values, counters, flags and
 * three sub-messages; its factory constant holds the one shared GradientExtensionFactory used to
 * read it.
 */
package unnamed;

public interface GradientValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new GradientExtensionFactory();


    float getX();

    float getY();

    float getWidth();

    float getHeight();

    float getScale();

    float getAlpha();

    float getRotation();

    int getCount();

    int getIndex();

    boolean isLooping();

    boolean isReversed();

    boolean isEnabled();

    boolean isVisible();

    boolean isLocked();

    MessageBase9 getBounds();

    ShadowBase getStyle();

    BorderBase getTransform();
}
