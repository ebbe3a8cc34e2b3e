/*
 * Fills a Status$StatusProto field by field. Each setter calls copyOnWrite, casts instance, ORs
 * one bit into b and stores the value: code goes to c with 1, the space string to d with 2, the
 * message string to e with 4, and details to g with 16. None of these setters uses 8.
 */
package unnamed;

import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder of Status$StatusProto (a stand-in FieldlessMessage: its fields are plain Java fields,
 * not on the wire). Each setter also sets the field's presence bit.
 */
public final class StatusProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public StatusProtoBuilder() {
        super(Status$StatusProto.DEFAULT_INSTANCE);
    }

    public StatusProtoBuilder setCode(int value) {
        copyOnWrite();
        Status$StatusProto instance = (Status$StatusProto) this.instance;
        instance.b |= 1;
        instance.c = value;
        return this;
    }

    public StatusProtoBuilder setSpace(String value) {
        copyOnWrite();
        Status$StatusProto instance = (Status$StatusProto) this.instance;
        instance.b |= 2;
        instance.d = value;
        return this;
    }

    public StatusProtoBuilder setMessage(String value) {
        copyOnWrite();
        Status$StatusProto instance = (Status$StatusProto) this.instance;
        instance.b |= 4;
        instance.e = value;
        return this;
    }

    public StatusProtoBuilder setDetails(StatusMessage value) {
        copyOnWrite();
        Status$StatusProto instance = (Status$StatusProto) this.instance;
        // Here the value is stored before the bit is ORed, the reverse of the other setters.
        // Nothing runs between the two writes, so the result is the same.
        instance.g = value;
        instance.b |= 16;
        return this;
    }
}
