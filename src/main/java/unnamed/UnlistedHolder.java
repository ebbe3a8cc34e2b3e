package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of the service call whose response is UnlistedContextHolder
 * (SharedNotificationRegistry's prototype); UnlistedContextMutator writes the client context into
 * it. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class UnlistedHolder extends FieldlessMessage {
    public static final UnlistedHolder DEFAULT_INSTANCE;

    static {
        final UnlistedHolder defaultInstance = new UnlistedHolder();
        registerDefaultInstance(UnlistedHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
    public int bitField0;
    /** The client context of the request. Not on the wire: numbers unknown. */
    public InnertubeContext$InnerTubeContext context;

    private UnlistedHolder() {
    }

    @Override
    protected UnlistedHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnlistedHolder newInstance() {
        return new UnlistedHolder();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UnlistedBuilder();
    }
}
