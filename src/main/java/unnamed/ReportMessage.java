package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The report request message: the InnerTube context that ReportContextMutator puts on it, and the registration SetRegistrationRequest sets at bit 2. Its fields are not on the wire: numbers unknown (no field
 * numbers appear anywhere in the tree). Bit 1 of bitField0 marks the context as present.
 */
public final class ReportMessage extends FieldlessMessage {
    public static final ReportMessage DEFAULT_INSTANCE;

    public int bitField0;
    public InnertubeContext$InnerTubeContext context;

    /** The notification registration being set (SetRegistrationRequest); bit 2 of bitField0. */
    public RegistrationMessage registration;

    static {
        final ReportMessage defaultInstance = new ReportMessage();
        registerDefaultInstance(ReportMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ReportMessage() {
    }

    @Override
    protected ReportMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReportMessage newInstance() {
        return new ReportMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ReportBuilder();
    }
}
