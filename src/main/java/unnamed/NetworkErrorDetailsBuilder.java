/*
 * Builds a NetworkErrorDetails. Each setter calls copyOnWrite, writes its field on instance and
 * ORs in its bit in bitField: type 1, errorCode 2, cronetErrorCode 4. For example, setType then
 * setErrorCode leaves bitField at 3.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from NetworkErrorDetails.DEFAULT_INSTANCE.
 */
public final class NetworkErrorDetailsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public NetworkErrorDetailsBuilder() {
        super(NetworkErrorDetails.DEFAULT_INSTANCE);
    }

    /**
     * The value is stored exactly as given, with no range check.
     */
    public NetworkErrorDetailsBuilder setType(int value) {
        copyOnWrite();
        NetworkErrorDetails error = (NetworkErrorDetails) instance;
        error.type = value;
        error.bitField |= 1;
        return this;
    }

    public NetworkErrorDetailsBuilder setErrorCode(int value) {
        copyOnWrite();
        NetworkErrorDetails error = (NetworkErrorDetails) instance;
        // Setting the bit before the value changes nothing, since both writes happen before the
        // method returns.
        error.bitField |= 2;
        error.errorCode = value;
        return this;
    }

    public NetworkErrorDetailsBuilder setCronetErrorCode(int value) {
        copyOnWrite();
        NetworkErrorDetails error = (NetworkErrorDetails) instance;
        error.bitField |= 4;
        error.cronetErrorCode = value;
        return this;
    }
}
