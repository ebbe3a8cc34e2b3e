/*
 * Wires att/get requests to the fetcher and stream channel and builds one ServiceCallFactory for
 * them. That factory pairs the att response prototype with the att context merger and extractor.
 */
package unnamed;

import javax.inject.Provider;

public final class AttRequestWrapper extends RequestBinding {

    public final ServiceCallFactory innerRequest;

    public AttRequestWrapper(ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher protoFetcher, Provider provider) {
        super(protoFetcher, (StreamChannel) provider.get());
        AttGetResponseProto defaultInstance = AttGetResponseProto.DEFAULT_INSTANCE;
        AttRequestContextMerger merger = new AttRequestContextMerger();
        AttResponseContextExtractor extractor = new AttResponseContextExtractor();
        // The service call factory is created once per wrapper and reused for each request made
        // through it.
        this.innerRequest = new ServiceCallFactory(protoRequestFactory, (StreamChannel) this.provider.get(), defaultInstance, merger, extractor);
    }
}
