package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

/**
 * Holds the provider holder that SourceProxyFactory reads for its TimeSource.
 */
public final class SourceRegistration implements JavaRuntime$JavaRegistration {
    public final ProviderHolder3 holder;

    public SourceRegistration(ProviderHolder3 providerHolder3) {
        this.holder = providerHolder3;
    }
}
