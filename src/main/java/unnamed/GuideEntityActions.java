package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The entity actions of a guide request: the keys of the entities to update and the forceRefresh,
 * skipCache and includeHidden flags, as GuideRequest sets them. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class GuideEntityActions extends FieldlessMessage {
    public static final GuideEntityActions DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 4 forceRefresh, 8 includeHidden, 16 skipCache. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public boolean forceRefresh;
    /** Not on the wire: number unknown. */
    public boolean skipCache;
    /** Not on the wire: number unknown. */
    public boolean includeHidden;
    /** Not on the wire: number unknown. */
    public Internal.ProtobufList entityKeys = emptyProtobufList();

    static {
        final GuideEntityActions instance = new GuideEntityActions();
        registerDefaultInstance(GuideEntityActions.class, DEFAULT_INSTANCE = instance);
    }

    private GuideEntityActions() {
    }

    @Override
    protected GuideEntityActions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GuideEntityActions newInstance() {
        return new GuideEntityActions();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GuideEntityActionsBuilder();
    }
}
