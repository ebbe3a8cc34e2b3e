package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * A request message that carries the InnerTube context (see NotificationContextSetter). Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in the
 * tree). Bit 1 of bitField marks the context as present.
 */
public final class NotificationRequestProto extends FieldlessMessage {
    public static final NotificationRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;

    static {
        final NotificationRequestProto defaultInstance = new NotificationRequestProto();
        registerDefaultInstance(NotificationRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NotificationRequestProto() {
    }

    @Override
    protected NotificationRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NotificationRequestProto newInstance() {
        return new NotificationRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NotificationRequestBuilder();
    }
}
