package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for ReportMessage that starts from that message's default instance.
 */
public final class ReportBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ReportBuilder() {
        super(ReportMessage.DEFAULT_INSTANCE);
    }

    public final ReportBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((ReportMessage) instance).context = context;
        ((ReportMessage) instance).bitField0 |= 1;
        return this;
    }
}
