/*
 * Extension message with two float offsets, read through the shared ShadowExtensionFactory in its
 * factory constant.
 */
package unnamed;

public interface ShadowValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new ShadowExtensionFactory();


    float getOffsetX();

    float getOffsetY();
}
