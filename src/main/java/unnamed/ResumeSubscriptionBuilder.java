/*
 * Builds a ResumeSubscriptionProto from its default instance, where each setter stores its field
 * together with that field's presence bit.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for ResumeSubscriptionProto that starts from that message's default instance.
 */
public final class ResumeSubscriptionBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ResumeSubscriptionBuilder() {
        super(ResumeSubscriptionProto.DEFAULT_INSTANCE);
    }

    public final ResumeSubscriptionBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite runs first, so the value goes into the builder's own copy and not into the
        // shared default instance.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((ResumeSubscriptionProto) instance).context = context;
        ((ResumeSubscriptionProto) instance).bitField |= 1;
        return this;
    }

    public final ResumeSubscriptionBuilder setSubscriptionId(String subscriptionId) {
        copyOnWrite();
        ResumeSubscriptionProto request = (ResumeSubscriptionProto) instance;
        // A null id throws NullPointerException after copyOnWrite has run, so the copy exists, but
        // the id and bit 2 keep their earlier values.
        if (subscriptionId == null) {
            throw null;
        }
        request.bitField |= 2;
        request.subscriptionId = subscriptionId;
        return this;
    }
}
