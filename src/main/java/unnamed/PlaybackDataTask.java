/*
 * Binds the playback data call to a stream channel and prepares a service call factory with a
 * default request, a context merger and a context extractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import javax.inject.Provider;

public final class PlaybackDataTask extends RequestBinding {
    public final ServiceCallFactory contextRequest;
    public final IdentityProvider identityProvider;
    public final TokenProvider tokenProvider;

    public PlaybackDataTask(ApiaryProtoRequestFactory solicited, ProtoFetcher proto, IdentityProvider identity, Provider carrierLookup, Provider scheduledCarrierLookup, TokenProvider playbackTokenProvider, FlagSource flags) {
        // Flag 1073828827 selects the scheduled carrier lookup over the plain one, and only the
        // selected provider is resolved before the channel is passed to the superclass.
        super(proto, flags.has(1073828827) ? (StreamChannel) scheduledCarrierLookup.get() : (StreamChannel) carrierLookup.get());
        int initialValue = StartupConstants.VALUE;
        identityProvider = identity;
        tokenProvider = playbackTokenProvider;
        RequestHolder defaultInstance = RequestHolder.DEFAULT_INSTANCE;
        InnertubeContextMerger2 ctxtMerger = new InnertubeContextMerger2();
        ContextExtractor3 ctxtExtractor = new ContextExtractor3();
        // Uses the inherited provider field, read after the superclass constructor has run.
        contextRequest = new ServiceCallFactory(solicited, (StreamChannel) this.provider.get(), defaultInstance, ctxtMerger, ctxtExtractor);
    }
}
