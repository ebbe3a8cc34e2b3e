package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of the service call whose response is DefaultContextHolder
 * (SharedNotificationRegistry's prototype); DefaultContextMutator writes the client context into
 * it through DefaultHolderBuilder. (The tree's DefaultHolder is another class, the shared default
 * shape of LazyMessage.) Its field numbers appear nowhere in the tree, so its message info lists no
 * fields.
 */
public final class DefaultContextRequest extends FieldlessMessage {
    public static final DefaultContextRequest DEFAULT_INSTANCE;

    static {
        final DefaultContextRequest defaultInstance = new DefaultContextRequest();
        registerDefaultInstance(DefaultContextRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
    public int bitField0;
    /** The client context of the request. Not on the wire: numbers unknown. */
    public InnertubeContext$InnerTubeContext context;

    private DefaultContextRequest() {
    }

    @Override
    protected DefaultContextRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DefaultContextRequest newInstance() {
        return new DefaultContextRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DefaultHolderBuilder();
    }
}
