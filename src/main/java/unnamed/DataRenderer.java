package unnamed;

/**
 * The message of case 141221048 of a browse response's endpoint (ResponseEndpoint), which
 * BrowseEndpointRunnable hands to the placeholder view's PlaybackView.setData and ErrorScreenView
 * shows: an icon, a title, a subtitle and the impression data of its action. Fields as
 * ErrorScreenView.setData reads them. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields: nothing is read from or written to the wire.
 */
public final class DataRenderer extends FieldlessMessage {
    public static final DataRenderer defaultInstance;

    /** Not on the wire: presence bits as ErrorScreenView tests them; 2 title, 4 subtitle. */
    public int bitField0;
    /** Not on the wire: number unknown. Holds the impression log the view's action reports. */
    public TimeRange2 binaryName;
    /** Not on the wire: number unknown. The icon's action, mapped to an icon resource. */
    public ActionProto moduleName;
    /** Not on the wire: number unknown. */
    public TextContent title;
    /** Not on the wire: number unknown. */
    public TextContent subtitle;

    static {
        final DataRenderer instance = new DataRenderer();
        registerDefaultInstance(DataRenderer.class, defaultInstance = instance);
    }

    private DataRenderer() {
    }

    @Override
    protected DataRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected DataRenderer newInstance() {
        return new DataRenderer();
    }
}
