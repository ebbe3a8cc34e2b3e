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

    public ProtoAuthDataBuilder clearEncryptedCookies() {
        copyOnWrite();
        ProtoAuthData protoAuthData = (ProtoAuthData) instance;
        // -3 is ~2, which clears the encryptedCookies presence bit. The value is reset to the
        // default alongside it.
        protoAuthData.bitField0 &= -3;
        protoAuthData.encryptedCookies = ProtoAuthData.defaultInstance.encryptedCookies;
        return this;
    }

    public ProtoAuthDataBuilder clearUpdateTime() {
        copyOnWrite();
        ProtoAuthData protoAuthData = (ProtoAuthData) instance;
        protoAuthData.updateTime = null;
        // -2 is ~1, which clears the updateTime presence bit after the field is nulled.
        protoAuthData.bitField0 &= -2;
        return this;
    }

    public ProtoAuthDataBuilder setUpdateTime(Timestamp value) {
        copyOnWrite();
        ProtoAuthData protoAuthData = (ProtoAuthData) instance;
        protoAuthData.updateTime = value;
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
