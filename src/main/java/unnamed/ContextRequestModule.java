/*
 * Binds the identity provider and a guide ContextRequestFactory built from this module. The
 * factory's constructor reads this module's provider, so it is created only after the
 * RequestBinding super call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class ContextRequestModule extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ContextRequestFactory contextRequest;

    public ContextRequestModule(ApiaryProtoRequestFactory proto, ProtoFetcher h,
            IdentityProvider identityProvider, StreamChannel schedulerPool, PrefetchConfig config) {
        super(h, schedulerPool);
        this.identityProvider = identityProvider;
        this.contextRequest = new ContextRequestFactory(this, config, proto);
    }
}
