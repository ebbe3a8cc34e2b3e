/*
 * Holds what suggestion calls need: an IdentityProvider, a ServiceCallFactory and a string taken
 * from a StringWrapper. The constructor builds the ServiceCallFactory from the request factory, a
 * StreamChannel, the default suggest response, SuggestContextAttacher and SuggestContextExtractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import dagger.Lazy;

public final class SuggestService extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory suggestHandler;
    public final String query;

    public SuggestService(StringWrapper mdxDiscoveryPeriod, ApiaryProtoRequestFactory scheduler, ProtoFetcher innerTubeSearch, IdentityProvider identityProvider, StreamChannel config) {
        super(innerTubeSearch, config);
        this.identityProvider = identityProvider;

        SuggestResponseProto defaultInstance = SuggestResponseProto.DEFAULT_INSTANCE;
        SuggestContextAttacher attacher = new SuggestContextAttacher();
        SuggestContextExtractor extractor = new SuggestContextExtractor();

        // The inherited lazy provider must already be set by the superclass constructor, because
        // it is resolved right here during construction.
        Lazy channelProvider = this.provider;
        StreamChannel eventChannel = (StreamChannel) channelProvider.get();

        this.suggestHandler = new ServiceCallFactory(scheduler, eventChannel, defaultInstance, attacher, extractor);
        // The string field is unboxed from the wrapper passed in as its first argument.
        this.query = (String) ((StringWrapper) mdxDiscoveryPeriod).value;
    }
}
