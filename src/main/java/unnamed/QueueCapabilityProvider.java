/*
 * Reports whether the capability list from CapabilityUtil, built from the flag config and the CX
 * client config, contains the exact token "que".
 */
package unnamed;

import android.text.TextUtils;

public final class QueueCapabilityProvider implements Provider2 {
    private final UntypedValueSupplier configProvider;
    private final UntypedValueSupplier mdxConfigProvider;
    private final UntypedValueSupplier capabilitiesProvider;

    public QueueCapabilityProvider(UntypedValueSupplier configProvider, UntypedValueSupplier mdxConfigProvider, UntypedValueSupplier capabilitiesProvider) {
        this.configProvider = configProvider;
        this.mdxConfigProvider = mdxConfigProvider;
        this.capabilitiesProvider = capabilitiesProvider;
    }

    @Override
    public final Boolean get() {
        EmptyFlagList config = (EmptyFlagList) configProvider.get();
        MdxModuleConfig mdxConfig = (MdxModuleConfig) mdxConfigProvider.get();
        // capabilitiesProvider must be a CxClientProvider, since its typed get() is called through
        // this cast.
        String capabilities = CapabilityUtil.getCapabilities(config, ((CxClientProvider) capabilitiesProvider).get());
        boolean found = false;
        // Null capabilities give false. Tokens are split on commas and matched exactly, so
        // "mus,que" gives true but "mus, que" or "queue" gives false.
        if (capabilities != null) {
            String[] split = TextUtils.split(capabilities, ",");
            for (int i = 0; i < split.length; i++) {
                if ("que".equals(split[i])) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
