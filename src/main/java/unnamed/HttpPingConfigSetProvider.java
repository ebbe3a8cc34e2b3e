/*
 * Reads the current HttpPingConfig on each get and returns its VSS config set wrapped in
 * ClampedHttpPingConfigSet. ReliabilityProber casts its sampling-config provider to this class and
 * reads configProvider directly, so that provider must be an instance of it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

public final class HttpPingConfigSetProvider implements Provider2 {
    public final InjectProvider configProvider;

    public HttpPingConfigSetProvider(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        HttpPingConfig httpPingConfig = (HttpPingConfig) this.configProvider.get();
        httpPingConfig.getClass();
        HttpPingConfigSet vssConfig = httpPingConfig.getVssConfig();
        return new ClampedHttpPingConfigSet(vssConfig);
    }
}
