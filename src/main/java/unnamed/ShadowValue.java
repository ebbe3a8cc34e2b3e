package unnamed;

public interface ShadowValue extends ExtensionMessage7 {
    /**
     * Shared descriptor whose handle comes from ShadowExtension.
     */
    public static final ExtensionDescriptor2 factory = new ShadowExtensionFactory();


    float getOffsetX();

    float getOffsetY();
}
