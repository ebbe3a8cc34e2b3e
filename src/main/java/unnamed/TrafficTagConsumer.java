package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TrafficTagConsumer implements Consumer {
    public final OfflineHttpRequestBuilder builder;

    public TrafficTagConsumer(OfflineHttpRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object tag) {
        int typeId = ((NetworkRequestType) tag).typeId; 
        // The builder must own a mutable instance before fields are written.
        this.builder.copyOnWrite();
        OfflineHttpRequest instance = (OfflineHttpRequest) this.builder.instance;
        OfflineHttpRequest defaultInstance = OfflineHttpRequest.DEFAULT_INSTANCE;
        // Bit 0x2000 marks trafficTag as set; without it the tag value is not treated as present.
        instance.bitField0 |= 0x2000;
        instance.trafficTag = typeId;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
