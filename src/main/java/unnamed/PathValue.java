/*
 * Read-only accessors for an extension message with nine flags, two integer sizes, three
 * BaseMessage9 points and four further sub-messages; its factory constant holds the one shared
 * PathExtensionFactory used to read it.
 */
package unnamed;

public interface PathValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new PathExtensionFactory();


    boolean isClosed();

    boolean isFilled();

    boolean isStroked();

    boolean isDashed();

    boolean isSmooth();

    boolean isVisible();

    boolean isLocked();

    boolean isHidden();

    boolean isReversed();

    int getWidth();

    int getHeight();

    BaseMessage9 getStart();

    BaseMessage9 getEnd();

    BaseMessage9 getControl();

    ElementStyleMessage getBounds();

    MessageBase9 getStyle();

    MenuRecord getTransform();

    ContentBase getMetadata();
}
