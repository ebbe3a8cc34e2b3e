package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "ypc/resume_subscription" request message. Its fields are not on the wire: numbers unknown (no
 * field numbers appear anywhere in the tree). The builder sets them together with their presence
 * bits in bitField: 1 context, 2 subscription id.
 */
public final class ResumeSubscriptionProto extends FieldlessMessage {
    public static final ResumeSubscriptionProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;
    public String subscriptionId = "";

    static {
        final ResumeSubscriptionProto defaultInstance = new ResumeSubscriptionProto();
        registerDefaultInstance(ResumeSubscriptionProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResumeSubscriptionProto() {
    }

    @Override
    protected ResumeSubscriptionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResumeSubscriptionProto newInstance() {
        return new ResumeSubscriptionProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ResumeSubscriptionBuilder();
    }
}
