/*
 * Creates a new SettingsMapBuilder on each get from the set returned by the injected provider,
 * which is cast to bugw.
 */
package unnamed;

import java.util.Set;

public final class SettingsMapBuilderProvider implements Provider2 {
    public final InjectProvider setProvider;

    public SettingsMapBuilderProvider(InjectProvider setSupplier) {
        this.setProvider = setSupplier;
    }

    @Override
    public final Object get() {
        Set set = ((bugw) setProvider).get();
        return new SettingsMapBuilder(set);
    }
}
