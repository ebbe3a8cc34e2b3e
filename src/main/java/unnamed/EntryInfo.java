package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * One stored cookie entry: the list of values kept under a cookie name (see MapInfo).
 * Not on the wire: numbers unknown. values is a plain Java field, not in the message info.
 */
public final class EntryInfo extends FieldlessMessage {
    public static final EntryInfo defaultInstance;

    /** Not on the wire: number unknown. The cookie values, in order. */
    public ProtobufList values = emptyProtobufList();

    static {
        final EntryInfo instance = new EntryInfo();
        registerDefaultInstance(EntryInfo.class, defaultInstance = instance);
    }

    private EntryInfo() {
    }

    /** A built message's list is immutable, so it is copied before addAll. */
    void addAllValues(Iterable newValues) {
        if (!values.isModifiable()) {
            values = GeneratedMessageLite.mutableCopy(values);
        }
        AbstractMessageLite.addAll(newValues, values);
    }

    @Override
    protected EntryInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EntryInfo newInstance() {
        return new EntryInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new EntryInfoBuilder();
    }
}
