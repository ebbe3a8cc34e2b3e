package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "ypc/pause_subscription" request message. Its fields are not on the wire: numbers unknown (no
 * field numbers appear anywhere in the tree). The builder sets them together with their presence
 * bits in bitField: 1 context, 2 subscription id, 4 resume time.
 */
public final class PauseSubscriptionProto extends FieldlessMessage {
    public static final PauseSubscriptionProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;
    public String subscriptionId = "";
    public long resumeTime;

    static {
        final PauseSubscriptionProto defaultInstance = new PauseSubscriptionProto();
        registerDefaultInstance(PauseSubscriptionProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PauseSubscriptionProto() {
    }

    @Override
    protected PauseSubscriptionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PauseSubscriptionProto newInstance() {
        return new PauseSubscriptionProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PauseSubscriptionBuilder();
    }
}
