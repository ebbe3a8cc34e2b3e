package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request of the get-active-devices call, built by GetActiveDevicesService and sent by
 * GetActiveDevicesRequest to "mdx/get_active_devices".
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; callers get the class, its default instance, builder and parser.
 */
public final class ActiveDevicesRequestMessage extends FieldlessMessage {
    /** The default instance. */
    public static final ActiveDevicesRequestMessage a;

    /** Presence bits (plain Java, not on the wire): bit 1 marks c as set (InnertubeContextMerger2). */
    public int b;
    /** The request's InnerTube context (plain Java, not on the wire). */
    public InnertubeContext$InnerTubeContext c;

    static {
        ActiveDevicesRequestMessage message = new ActiveDevicesRequestMessage();
        a = message;
        GeneratedMessageLite.registerDefaultInstance(ActiveDevicesRequestMessage.class, message);
    }

    private ActiveDevicesRequestMessage() {
    }

    @Override
    protected ActiveDevicesRequestMessage defaultInstance() {
        return a;
    }

    @Override
    protected ActiveDevicesRequestMessage newInstance() {
        return new ActiveDevicesRequestMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ActiveDevicesRequestMessageBuilder();
    }
}
