/*
 * Gathers the identity, device class, token generator and player config used for license requests,
 * and in the constructor builds a ServiceCallFactory stored in licenseHolder. The factory receives
 * the request factory, the channel read back from the superclass provider, the LicenseResponse
 * default instance and new client-config and call-options providers.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

public final class LicenseRequestBinding extends RequestBinding {
    /**
     * Not final, so the holder built in the constructor can be replaced after construction.
     */
    public CallExecutorHolder licenseHolder;

    public LicenseRequestBinding(IdentityProvider identityProvider, DeviceClassification deviceClassification, ProtoFetcher fetcher,
                          ApiaryProtoRequestFactory requestFactory, StreamChannel streamChannel, TokenGenerator tokenGenerator,
                          PlayerConfigHolder playerConfig) {
        super(fetcher, streamChannel);
        this.identityProvider = identityProvider;
        // The null check runs only when DebugFlags.debugEnabled is on. Otherwise a null
        // deviceClassification is stored.
        if (DebugFlags.debugEnabled) {
            deviceClassification.getClass();
        }
        this.deviceClassification = deviceClassification;
        this.tokenSource = tokenGenerator;
        this.playerConfig = playerConfig;
        InnertubeDrmService$LicenseResponse defaultInstance = InnertubeDrmService$LicenseResponse.getDefaultInstance();
        // Each binding gets its own ClientConfigProvider and CallOptionsProvider; they are not
        // shared between instances.
        ClientConfigProvider clientConfigProvider = new ClientConfigProvider();
        CallOptionsProvider callOptionsProvider = new CallOptionsProvider();
        // The channel is read through the superclass's provider, which wraps the streamChannel
        // argument.
        StreamChannel streamChannel2 = (StreamChannel) this.provider.get();
        ServiceCallFactory serviceCallFactory = new ServiceCallFactory(requestFactory, streamChannel2, defaultInstance, clientConfigProvider, callOptionsProvider);
        this.licenseHolder = new CallExecutorHolder(serviceCallFactory);
    }

    public final IdentityProvider identityProvider;

    public final DeviceClassification deviceClassification;

    /**
     * LicenseRequestBindingProvider supplies a TokenGenerator built from a random source and a
     * flag buffer.
     */
    public final TokenGenerator tokenSource;

    public final PlayerConfigHolder playerConfig;
}
