/*
 * Extension message interface whose factory constant holds the one shared ColorExtensionFactory
 * used to read it.
 */
package unnamed;

public interface ColorValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new ColorExtensionFactory();


    boolean isVisible();

    boolean isEnabled();

    EmptyMessage16 getColor();

    MessageWrapperBase getPalette();
}
