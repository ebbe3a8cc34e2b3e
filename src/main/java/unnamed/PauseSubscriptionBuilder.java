/*
 * Fills a PauseSubscriptionProto one field at a time. Each setter calls copyOnWrite, stores the
 * value on the builder's instance with its presence bit in bitField (1 context, 2 subscription id,
 * 4 resume time), and returns this so calls chain.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for PauseSubscriptionProto that starts from that message's default instance.
 */
public final class PauseSubscriptionBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PauseSubscriptionBuilder() {
        super(PauseSubscriptionProto.DEFAULT_INSTANCE);
    }

    public final PauseSubscriptionBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // This must come before the write so the builder changes its own copy and not the shared
        // default instance.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((PauseSubscriptionProto) instance).context = context;
        ((PauseSubscriptionProto) instance).bitField |= 1;
        return this;
    }

    public final PauseSubscriptionBuilder setSubscriptionId(String subscriptionId) {
        copyOnWrite();
        PauseSubscriptionProto request = (PauseSubscriptionProto) instance;
        // A null id throws NullPointerException before bit 2 is set.
        if (subscriptionId == null) {
            throw null;
        }
        request.bitField |= 2;
        request.subscriptionId = subscriptionId;
        return this;
    }

    public final PauseSubscriptionBuilder setResumeTime(long resumeTime) {
        copyOnWrite();
        PauseSubscriptionProto request = (PauseSubscriptionProto) instance;
        // Any long is stored and marked set, including zero, since there is no check.
        request.bitField |= 4;
        request.resumeTime = resumeTime;
        return this;
    }
}
