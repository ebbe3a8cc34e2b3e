package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The ad signals message that the InnerTube request context carries (its field j): the ad signal entries,
 * the ad id, whether ad tracking is limited, a priority and an identity label. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): all fields below. They are plain Java fields, not in the message info,
 * that stay at their defaults until written.
 */
public final class AdSignalsInfo extends FieldlessMessage {
    public static final AdSignalsInfo DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 16 title, 32 priority, 64 enabled, 128 label. */
    public int sequence;
    /** Not on the wire: the AdSignalEntry items. */
    public ProtobufList items = emptyProtobufList();
    /** Not on the wire: the ad id. */
    public String title = "";
    /** Not on the wire: whether ad tracking is limited. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public int priority;
    /** Not on the wire: the identity label. */
    public String label = "";

    static {
        final AdSignalsInfo instance = new AdSignalsInfo();
        registerDefaultInstance(AdSignalsInfo.class, DEFAULT_INSTANCE = instance);
    }

    private AdSignalsInfo() {
    }

    @Override
    protected AdSignalsInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdSignalsInfo newInstance() {
        return new AdSignalsInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdSignalsInfoBuilder();
    }
}
