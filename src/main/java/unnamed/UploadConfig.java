package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;

/**
 * The upload settings ConfigDefaults builds: whether uploads are on, the upload and media-entity
 * upload URLs, and six lists of retry delays in milliseconds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0 (presence bits 2: uploadUrl, 4: mediaEntityUploadUrl,
 * 0x40: enabled), enabled, uploadUrl, mediaEntityUploadUrl and the six retry-delay lists. They are
 * plain Java fields, not in the message info.
 */
public final class UploadConfig extends FieldlessMessage {
    public static final UploadConfig defaultInstance;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public String uploadUrl = "";
    /** Not on the wire: number unknown. */
    public String mediaEntityUploadUrl = "";
    /** Not on the wire: number unknown. */
    public LongList firstRetryDelays = emptyLongList();
    /** Not on the wire: number unknown. */
    public LongList secondRetryDelays = emptyLongList();
    /** Not on the wire: number unknown. */
    public LongList thirdRetryDelays = emptyLongList();
    /** Not on the wire: number unknown. */
    public LongList fourthRetryDelays = emptyLongList();
    /** Not on the wire: number unknown. */
    public LongList fifthRetryDelays = emptyLongList();
    /** Not on the wire: number unknown. */
    public LongList sixthRetryDelays = emptyLongList();

    static {
        final UploadConfig instance = new UploadConfig();
        registerDefaultInstance(UploadConfig.class, defaultInstance = instance);
    }

    private UploadConfig() {
    }

    /** Appends values to list, first copying the list when it is not modifiable. */
    static LongList appendAll(Iterable values, LongList list) {
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, list);
        return list;
    }

    @Override
    protected UploadConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UploadConfig newInstance() {
        return new UploadConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UploadConfigBuilder();
    }
}
