/*
 * Consumer that writes a NetworkRequestType's type id into an OfflineHttpRequest builder as its
 * traffic tag.
 */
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
        // A tag that is not a NetworkRequestType throws ClassCastException.
        int typeId = ((NetworkRequestType) tag).typeId; 
        this.builder.copyOnWrite();
        OfflineHttpRequest instance = (OfflineHttpRequest) this.builder.instance;
        OfflineHttpRequest defaultInstance = OfflineHttpRequest.DEFAULT_INSTANCE;
        this.builder.setTrafficTag(typeId);
    }

    /**
     * Uses the library's default andThen: this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
