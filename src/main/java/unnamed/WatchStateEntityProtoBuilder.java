/*
 * Builder for WatchStateEntityProto that exposes the presence bits b and the key string c, and
 * sets c.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchStateEntityProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public WatchStateEntityProtoBuilder() {
        super(WatchStateEntityProto.DEFAULT_INSTANCE);
    }

    public int getB() {
        return ((WatchStateEntityProto) instance).b;
    }

    public String getC() {
        return ((WatchStateEntityProto) instance).c;
    }

    public WatchStateEntityProtoBuilder setC(String value) {
        // Copying first keeps the mutation off the instance the builder started from, such as the
        // shared default.
        copyOnWrite();
        // Throws NullPointerException when value is null.
        value.getClass();
        ((WatchStateEntityProto) instance).b |= 1;
        ((WatchStateEntityProto) instance).c = value;
        return this;
    }

}
