/*
 * Binds ad-break requests to the response prototype, the context merger and the context extractor.
 * convert wraps each parsed response in a model together with the parent factory's current time.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.protobuf.MessageLite;

final class AdBreakResponseParser extends TransformingRequest {

    final AdBreakRequestFactory parent;

    public AdBreakResponseParser(AdBreakRequestFactory adBreakRequestFactory, ApiaryProtoRequestFactory protoRequestFactory) {
        super(protoRequestFactory, (StreamChannel) adBreakRequestFactory.provider.get(), AdBreakResponseProto.DEFAULT_INSTANCE, new AdBreakRequestContextMerger(), new AdBreakResponseContextExtractor());
        this.parent = adBreakRequestFactory;
    }

    @Override
    public final Object convert(MessageLite messageLite) {
        Clock3 clock3 = this.parent.clock;
        // The timestamp is taken when the response is converted, not when the request was sent.
        return new AdBreakResponseModel((AdBreakResponseProto) messageLite, clock3.now());
    }
}
