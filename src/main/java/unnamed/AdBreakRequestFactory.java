/*
 * Creates the three ad-break request kinds, each tied to the shared dispatcher and the identity
 * current at creation, and sends them through one response parser. The parser turns each response
 * into a timestamped model using the stored clock.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AdBreakRequestFactory extends RequestBinding implements SessionSource2 {
    public final Clock3 clock;
    private final IdentityProvider identityProvider;
    private final AdBreakResponseParser responseParser;

    public AdBreakRequestFactory(ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel clockSource, Clock3 clock3) {
        super(protoFetcher, clockSource);
        this.identityProvider = identityProvider;
        // Fails at construction on a null clock instead of later, when the first response is
        // converted.
        clock3.getClass();
        this.clock = clock3;
        // The parser reads this factory's provider and clock, so it is built after the superclass
        // constructor has set them.
        this.responseParser = new AdBreakResponseParser(this, protoRequestFactory);
    }

    @Override
    public final AdBreakRequest openSession(boolean isPrefetch) {
        // The identity is read on each call, so a request keeps the identity that was current when
        // it was created.
        return new AdBreakRequest(this.dispatcher, this.identityProvider.getIdentity(), isPrefetch);
    }

    @Override
    public final AdBreakSignalRequest getConfig() {
        return new AdBreakSignalRequest(this.dispatcher, this.identityProvider.getIdentity());
    }

    @Override
    public final AdBreakStateRequest getState() {
        return new AdBreakStateRequest(this.dispatcher, this.identityProvider.getIdentity());
    }

    @Override
    public final ListenableFuture fetchAsync(InnerTubeRequestSettings innerTubeRequestSettings, Executor executor) {
        // The third argument is passed as null on every fetch.
        return this.responseParser.executeAsync(innerTubeRequestSettings,executor, null);
    }
}
