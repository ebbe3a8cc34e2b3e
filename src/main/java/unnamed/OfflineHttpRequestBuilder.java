/*
 * Builder of OfflineHttpRequest messages that starts from the default instance. setTrafficTag sets
 * the value together with its presence bit 0x2000 and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from OfflineHttpRequest.DEFAULT_INSTANCE.
 */
public final class OfflineHttpRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public OfflineHttpRequestBuilder() {
        super(OfflineHttpRequest.DEFAULT_INSTANCE);
    }

    public OfflineHttpRequestBuilder setTrafficTag(int value) {
        // Gives the builder its own mutable copy of the message before any field is written.
        copyOnWrite();
        OfflineHttpRequest instance = (OfflineHttpRequest) this.instance;
        instance.bitField0 |= 0x2000;
        instance.trafficTag = value;
        return this;
    }
}
