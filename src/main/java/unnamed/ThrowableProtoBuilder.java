/*
 * Sets the fields of the ThrowableProto it builds, one setter per field, each returning the
 * builder so calls can be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ThrowableProto, starting from its default instance. copyOnWrite is called before each
 * write so the builder's instance can be modified.
 */
public final class ThrowableProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ThrowableProtoBuilder() {
        super(ThrowableProto.DEFAULT_INSTANCE);
    }

    public ThrowableProtoBuilder setClassName(String value) {
        // getClass() throws NullPointerException on a null argument before copyOnWrite, so a null
        // never reaches the instance.
        value.getClass();
        copyOnWrite();
        ((ThrowableProto) instance).className = value;
        return this;
    }

    public ThrowableProtoBuilder setMessage(String value) {
        value.getClass();
        copyOnWrite();
        ((ThrowableProto) instance).message = value;
        return this;
    }

    public ThrowableProtoBuilder addFrame(String value) {
        value.getClass();
        copyOnWrite();
        ThrowableProto proto = (ThrowableProto) instance;
        if (!proto.frames.isModifiable()) {
            // A list that cannot be modified, such as the shared empty default, is swapped for a
            // mutable copy with room to grow: an empty list gets capacity 10, a list of 10 frames
            // gets 30.
            proto.frames = proto.frames.mutableCopyWithCapacity(proto.frames.size() * 2 + 10);
        }
        proto.frames.add(value);
        return this;
    }

    public ThrowableProtoBuilder setCause(ThrowableProto value) {
        value.getClass();
        copyOnWrite();
        ((ThrowableProto) instance).cause = value;
        return this;
    }
}
