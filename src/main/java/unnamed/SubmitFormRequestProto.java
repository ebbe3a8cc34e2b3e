package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "submit_form" request body: the InnerTube context, the form kind, value, type and metadata.
 * Its field numbers appear nowhere in the tree (not on the wire: numbers unknown), so its message
 * info lists no fields; the fields below are plain Java fields.
 */
public final class SubmitFormRequestProto extends FieldlessMessage {
    public static final SubmitFormRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits; 1 context, 2 formKind, 8 formValue,
     * 0x10 formType, 0x20 formMetadata. */
    public int bitField0;
    /** Not on the wire: numbers unknown. The request's InnerTube context. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: numbers unknown. */
    public int formKind;
    /** Not on the wire: numbers unknown. */
    public String formValue = "";
    /** Not on the wire: numbers unknown. */
    public FormTypeProto formType;
    /** Not on the wire: numbers unknown. */
    public FormMetadataProto formMetadata;

    static {
        final SubmitFormRequestProto defaultInstance = new SubmitFormRequestProto();
        registerDefaultInstance(SubmitFormRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SubmitFormRequestProto() {
    }

    @Override
    protected SubmitFormRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubmitFormRequestProto newInstance() {
        return new SubmitFormRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SubmitFormRequestProtoBuilder();
    }
}
