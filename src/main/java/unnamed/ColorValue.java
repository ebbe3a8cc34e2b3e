package unnamed;

public interface ColorValue extends Message2 {
    /**
     * Single shared descriptor for this extension, built when the interface initializes.
     */
    public static final ExtensionDescriptor2 factory = new ColorExtensionFactory();


    boolean isVisible();

    boolean isEnabled();

    EmptyMessage16 getColor();

    MessageWrapperBase getPalette();
}
