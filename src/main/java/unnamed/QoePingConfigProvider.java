/*
 * Takes the HttpPingConfig from the factory and returns its QoE config set. The getClass() call
 * makes a null set fail with NullPointerException here rather than in a later caller.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

public final class QoePingConfigProvider implements Provider2 {
    public final InjectProvider factory;

    public QoePingConfigProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        HttpPingConfigSet qoeConfig = ((HttpPingConfig) this.factory.get()).getQoeConfig();
        qoeConfig.getClass();
        return qoeConfig;
    }
}
