/*
 * Builds ProtoAuthData values. Each setter calls copyOnWrite before writing, so the write lands on
 * the builder's own instance. It then sets the plain Java field and its presence bit, and returns
 * the builder for chaining.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * No-argument builder; all starting state comes from ProtoAuthData.defaultInstance.
 */
public final class ProtoAuthDataBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ProtoAuthDataBuilder() {
        super(ProtoAuthData.defaultInstance);
    }

    public ProtoAuthDataBuilder setUpdateTime(Timestamp value) {
        copyOnWrite();
        ProtoAuthData protoAuthData = (ProtoAuthData) instance;
        protoAuthData.updateTime = value;
        // Bit 1 marks updateTime as present, and it is set even when value is null.
        protoAuthData.bitField0 |= 1;
        return this;
    }

    public ProtoAuthDataBuilder setEncryptedCookies(ByteString value) {
        copyOnWrite();
        ProtoAuthData protoAuthData = (ProtoAuthData) instance;
        // Bit 2 marks encryptedCookies as present; clearEncryptedCookies clears it.
        protoAuthData.bitField0 |= 2;
        protoAuthData.encryptedCookies = value;
        return this;
    }
}
