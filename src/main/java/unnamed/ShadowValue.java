package unnamed;

public interface ShadowValue extends Message2 {
    /**
     * Shared descriptor whose handle comes from ShadowExtension.
     */
    public static final ExtensionDescriptor2 factory = new ShadowExtensionFactory();


    float getOffsetX();

    float getOffsetY();
}
