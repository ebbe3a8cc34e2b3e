/*
 * Takes the HttpPingConfig from the factory and returns its VSS config set. The getClass() call
 * makes a null set fail with NullPointerException at this point instead of later.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

public final class VssPingConfigProvider implements Provider2 {
    public final InjectProvider factory;

    public VssPingConfigProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        HttpPingConfigSet vssConfig = ((HttpPingConfig) this.factory.get()).getVssConfig();
        vssConfig.getClass();
        return vssConfig;
    }
}
