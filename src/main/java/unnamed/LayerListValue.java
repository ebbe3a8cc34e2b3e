package unnamed;

public interface LayerListValue extends Message2 {
    /**
     * Shared descriptor whose handle comes from LayerExtension.
     */
    public static final ExtensionDescriptor2 factory = new LayerExtensionFactory();


    int getCount();

    boolean isEmpty();

    BaseMessage9 getFirst();

    AnimationBase getLayer(int index);
}
