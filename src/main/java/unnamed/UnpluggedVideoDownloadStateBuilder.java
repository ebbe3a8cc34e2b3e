/*
 * Builder for UnpluggedVideoDownloadState that reads the presence bits and key string c, and sets
 * c; the serializer uses setC when a decoded entity lacks its key.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedVideoDownloadStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UnpluggedVideoDownloadStateBuilder() {
        super(UnpluggedVideoDownloadState.DEFAULT_INSTANCE);
    }

    public int getB() {
        return ((UnpluggedVideoDownloadState) instance).b;
    }

    public String getC() {
        return ((UnpluggedVideoDownloadState) instance).c;
    }

    public UnpluggedVideoDownloadStateBuilder setC(String value) {
        // Clones the message first, so messages already built from this builder stay unchanged.
        copyOnWrite();
        // Throws NullPointerException on a null value before any field changes; setting bit 1 of b
        // marks c present, which the serializer checks.
        value.getClass();
        ((UnpluggedVideoDownloadState) instance).b |= 1;
        ((UnpluggedVideoDownloadState) instance).c = value;
        return this;
    }
}
