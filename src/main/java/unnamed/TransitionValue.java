package unnamed;

public interface TransitionValue extends Message2 {
    /**
     * Shared descriptor whose handle comes from TransitionExtension.
     */
    public static final ExtensionDescriptor2 factory = new TransitionExtensionFactory();


    String getName();

    boolean isEnabled();
}
