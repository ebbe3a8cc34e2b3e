/*
 * Builds a new InnertubeContextProvider2 on every get(), wrapping freshly resolved
 * CapabilityParams in a new CapabilitiesHelper and resolving the player config supplier and
 * ClientSettingsStore; the Android Context is taken through the bufy wrapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

public final class InnertubeContextProviderFactory2 implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider capabilitiesHelperProvider;
    private final InjectProvider supplierProvider;
    private final InjectProvider permissionCheckerProvider;

    public InnertubeContextProviderFactory2(InjectProvider contextProvider, InjectProvider clientConfigProvider, InjectProvider capabilitiesHelperProvider, InjectProvider supplierProvider, InjectProvider permissionCheckerProvider) {
        this.contextProvider = contextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.capabilitiesHelperProvider = capabilitiesHelperProvider;
        this.supplierProvider = supplierProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    @Override
    public final Object get() {
        Context context =
                 ((bufy) this.contextProvider).a.a;
        ClientConfig2 clientConfig2 =
                (ClientConfig2) this.clientConfigProvider.get();
        // The capabilities provider must be a ParamsHolderProvider whose inner provider supplies
        // the CapabilityParams; a different class fails the cast with ClassCastException.
        ParamsHolderProvider paramsHolderProvider =
                (ParamsHolderProvider) this.capabilitiesHelperProvider;
        CapabilityParams capabilityParams =
                (CapabilityParams) paramsHolderProvider.provider.get();
        CapabilitiesHelper capabilitiesHelper =
                new CapabilitiesHelper(capabilityParams);
        // The supplier itself is passed, so InnertubeContextProvider2 reads the player config anew
        // on each populate.
        PlayerConfigModel$PlayerConfigSupplier playerConfigModel =
                (PlayerConfigModel$PlayerConfigSupplier) this.supplierProvider
                .get();
        ClientSettingsStore clientSettingsStore =
                (ClientSettingsStore) this.permissionCheckerProvider
                .get();
        return new InnertubeContextProvider2(context, capabilitiesHelper, playerConfigModel,
                clientSettingsStore);
    }
}
