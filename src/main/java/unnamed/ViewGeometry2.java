package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

/**
 * The sizes, in dp, of a view, of its parent and of the window's visible frame, sent as the
 * SenderState extension 455145426 (GeneratedExtensionRegistry) with the tap, motion and state
 * events of an elements view (ElementsTreeBinder.buildViewGeometry builds it). Its own field
 * numbers appear nowhere in the tree, so it is written with none: its fields are not on the wire.
 */
public final class ViewGeometry2 extends FieldlessMessage {
    public static final ViewGeometry2 DEFAULT_INSTANCE;

    /** The SenderState extension that carries a ViewGeometry2; callers name it four ways. */
    public static final GeneratedExtension b;
    public static final GeneratedExtension EXTENSION;
    public static final GeneratedExtension senderStateExtension;
    public static final GeneratedExtension VIEW_GEOMETRY;

    /** Presence bits; 1 marks viewSize, 2 parentSize and 4 visibleSize as set. Not on the wire: numbers unknown. */
    public int bitField;

    /** The view's own size. Not on the wire: numbers unknown. */
    public ViewSize viewSize;

    /** The parent view's size. Not on the wire: numbers unknown. */
    public ViewSize parentSize;

    /** The size of the window's visible display frame. Not on the wire: numbers unknown. */
    public ViewSize visibleSize;

    static {
        DEFAULT_INSTANCE = new ViewGeometry2();
        GeneratedMessageLite.registerDefaultInstance(ViewGeometry2.class, DEFAULT_INSTANCE);
        b = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(),
                                                              DEFAULT_INSTANCE,
                                                              DEFAULT_INSTANCE,
                                                              null,
                                                              455145426,
                                                              FieldType.MESSAGE,
                                                              ViewGeometry2.class);
        EXTENSION = b;
        senderStateExtension = b;
        VIEW_GEOMETRY = b;
    }

    private ViewGeometry2() {
    }

    @Override
    protected ViewGeometry2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ViewGeometry2 newInstance() {
        return new ViewGeometry2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ViewGeometry2Builder();
    }
}
