package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Creates a new InputEventCollector on every get(). The builder, params and context providers must
 * be ActivityHolder instances, or the cast fails.
 */
public final class InputEventCollectorFactory implements Provider2 {
    private final Provider5 builderProvider;
    private final Provider5 collectorProvider;
    private final Provider5 paramsProvider;
    private final Provider5 contextProvider;
    private final Provider5 managerProvider;

    public InputEventCollectorFactory(Provider5 builderProvider, Provider5 collectorProvider, Provider5 paramsProvider, Provider5 contextProvider, Provider5 managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Builder, params and context come from the holders' value fields; options and metrics
        // come from their providers' get().
        return new InputEventCollector(
                (ClientInfoBuilder3) ((ActivityHolder) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Map) ((ActivityHolder) this.paramsProvider).value,
                (Context) ((ActivityHolder) this.contextProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
