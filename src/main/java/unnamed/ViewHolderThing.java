package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TripleListMessage, seeded from its shared default instance.
 */
public final class ViewHolderThing extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ViewHolderThing() {
        super(TripleListMessage.defaultInstance);
    }

    /** Puts value under key in the string-keyed map d (field 3). */
    public final ViewHolderThing putD(String key, KeyValueMessage value) {
        copyOnWrite();
        TripleListMessage instance = (TripleListMessage) this.instance;
        MapFieldLite map = instance.d;
        if (!map.isMutable()) {
            instance.d = map.mutableCopy();
        }
        instance.d.put(key, value);
        return this;
    }
}
