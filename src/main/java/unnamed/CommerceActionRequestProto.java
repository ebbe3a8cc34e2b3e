package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "ypc/commerce_action" path (see CommerceActionRequest, which sends its
 * builder as the body). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 * Not on the wire (numbers unknown): context, offerId, couponCode, itemIds and extras, and bitField,
 * their presence bits (1: context, 2: offerId, 4: couponCode, 8: extras).
 */
public final class CommerceActionRequestProto extends FieldlessMessage {
    public static final CommerceActionRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. */
    public String offerId = "";

    /** Not on the wire: number unknown. */
    public String couponCode = "";

    /** Not on the wire: number unknown. */
    public ProtobufList itemIds = emptyProtobufList();

    /** Not on the wire: number unknown. */
    public CommerceExtras extras;

    /** Not on the wire: number unknown. Presence bits (1: context, 2: offerId, 4: couponCode, 8: extras). */
    public int bitField;

    static {
        final CommerceActionRequestProto defaultInstance = new CommerceActionRequestProto();
        registerDefaultInstance(CommerceActionRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CommerceActionRequestProto() {
    }

    void addAllItemIds(Iterable values) {
        ProtobufList list = this.itemIds;
        // The message's list may be immutable, for example when shared with the default instance, so
        // it is copied before anything is appended.
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.itemIds = list;
        }
        AbstractMessageLite.addAll(values, list);
    }

    @Override
    protected CommerceActionRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommerceActionRequestProto newInstance() {
        return new CommerceActionRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CommerceActionRequestBuilder();
    }
}
