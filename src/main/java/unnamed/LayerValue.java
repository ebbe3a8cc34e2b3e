package unnamed;

public interface LayerValue extends Message2 {
    /**
     * Shared descriptor whose handle comes from MarkerExtension.
     */
    public static final ExtensionDescriptor2 factory = new MarkerExtensionFactory();


    int getIndex();

    MarkerValue getMarker();
}
