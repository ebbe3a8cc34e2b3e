package unnamed;

import com.google.protobuf.Internal;

/**
 * The feature player overlay renderer message, read from a renderer container's feature overlay
 * extension: one overlay of a player overlay layer, keyed by its overlay identifier.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): bitField, overlayIdentifier, label, overlayStyle, contents, deferred,
 * startHidden, zIndex, animated. They are plain Java fields, not in the message info, that stay at their
 * proto defaults (0, false, "" and the empty list). Readers test presence bits 1 (command), 2, 4, 8 (startHidden)
 * and 0x10 (animated) of bitField. The command field is not declared yet: its message type, OverlayMessage, is
 * not in the tree.
 */
public final class FeaturePlayerOverlayRenderer extends FieldlessMessage {
    public static final FeaturePlayerOverlayRenderer DEFAULT_INSTANCE;

    /** Not on the wire: presence bits, read by the overlay presenter. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public String overlayIdentifier = "";
    /** Not on the wire: number unknown. */
    public int label;
    /** Not on the wire: number unknown. */
    public String overlayStyle = "";
    /** Not on the wire: number unknown. */
    public Internal.ProtobufList contents = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public boolean deferred;
    /** Not on the wire: number unknown. */
    public boolean startHidden;
    /** Not on the wire: number unknown. */
    public int zIndex;
    /** Not on the wire: number unknown. */
    public boolean animated;

    static {
        final FeaturePlayerOverlayRenderer defaultInstance = new FeaturePlayerOverlayRenderer();
        registerDefaultInstance(FeaturePlayerOverlayRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FeaturePlayerOverlayRenderer() {
    }

    @Override
    protected FeaturePlayerOverlayRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FeaturePlayerOverlayRenderer newInstance() {
        return new FeaturePlayerOverlayRenderer();
    }
}
