/*
 * Builds a new LicenseRequestBinding on every get call from seven injected references. Most are
 * read with get, but three are cast to concrete provider types whose inner delegates are read
 * directly. The token generator is assembled here from a random source and a flag buffer rather
 * than taken ready-made. References are read in constructor-argument order, so a failure on an
 * earlier one stops the later ones from being read.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class LicenseRequestBindingProvider implements Provider2 {
    /**
     * Each reference is stored as given; get reads them anew on every call, so nothing is cached
     * between calls.
     */
    private final ProviderReference identityProviderSupplier;
    private final ProviderReference deviceClassificationSupplier;
    private final ProviderReference requestContextSupplier;
    private final ProviderReference configSupplier;
    private final ProviderReference clientInfoSupplier;
    private final ProviderReference networkModuleSupplier;
    private final ProviderReference playerConfigSupplier;

    public LicenseRequestBindingProvider(ProviderReference identityProviderSupplier,
                                         ProviderReference deviceClassificationSupplier, ProviderReference requestContextSupplier,
                                         ProviderReference configSupplier, ProviderReference clientInfoSupplier,
                                         ProviderReference networkModuleSupplier, ProviderReference playerConfigSupplier) {
        this.identityProviderSupplier = identityProviderSupplier;
        this.deviceClassificationSupplier = deviceClassificationSupplier;
        this.requestContextSupplier = requestContextSupplier;
        this.configSupplier = configSupplier;
        this.clientInfoSupplier = clientInfoSupplier;
        this.networkModuleSupplier = networkModuleSupplier;
        this.playerConfigSupplier = playerConfigSupplier;
    }

    @Override
    public final Object get() {
        // identityProviderSupplier must be an IdentityProviderSupplier whose wrapper is a
        // DelegatingProvider. Other types throw ClassCastException. A null delegate throws
        // IllegalStateException before any other supplier is read.
        ProviderReference identityProviderReference = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider).delegate;
        if (identityProviderReference == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityProviderReference.get();
        // Throws NullPointerException when the identity delegate returns null, before the device
        // classification is read.
        identityProvider.getClass();
        DeviceClassification deviceClassification = (DeviceClassification) this.deviceClassificationSupplier.get();
        // The request-context reference yields the ProtoFetcher and the config reference yields
        // the ApiaryProtoRequestFactory, in that order.
        ProtoFetcher protoFetcher = (ProtoFetcher) this.requestContextSupplier
                .get();
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) this.configSupplier
                .get();
        // clientInfoSupplier must be a DelegatingProvider with a delegate set. Otherwise this
        // throws.
        ProviderReference delegate2 = ((DelegatingProvider) this.clientInfoSupplier).delegate;
        if (delegate2 == null) {
            throw new IllegalStateException();
        }
        StreamChannel streamChannel = (StreamChannel) delegate2.get();
        // networkModuleSupplier must be a TokenGeneratorFactory. Its random source and its flags
        // delegate feed the token generator, and a null flags delegate throws
        // IllegalStateException.
        TokenGeneratorFactory tokenGeneratorProvider = (TokenGeneratorFactory) this.networkModuleSupplier;
        // The random source is read before the flags delegate is checked, so a missing flags
        // delegate fails after that read.
        RandomHolder randomHolder = (RandomHolder) tokenGeneratorProvider.randomSourceProvider.get();
        ProviderReference flagsDelegate = ((DelegatingProvider) tokenGeneratorProvider.flagsProvider).delegate;
        if (flagsDelegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer byteStream = (FlagBuffer) flagsDelegate.get();
        TokenGenerator tokenGenerator = new TokenGenerator(randomHolder, byteStream);
        // Player config is read last, and the binding is created only after every read has
        // succeeded.
        PlayerConfigHolder playerConfigHolder = (PlayerConfigHolder) this.playerConfigSupplier.get();
        // Argument order matches the LicenseRequestBinding constructor: the ProtoFetcher and
        // StreamChannel go to its superclass, the rest into its fields.
        return new LicenseRequestBinding(identityProvider, deviceClassification, protoFetcher, protoRequestFactory, streamChannel, tokenGenerator, playerConfigHolder);
    }
}
