/*
 * Provider that builds a new ComponentState on each get call from a registry, an optional activity
 * and a host component, each taken from its injected provider.
 */
package unnamed;

import android.app.Activity;
import com.google.common.base.Optional;

public final class ComponentProvider2 implements Provider2 {
    private final InjectProvider registryProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider hostProvider;

    public ComponentProvider2(InjectProvider registryProvider, InjectProvider activityProvider, InjectProvider hostProvider) {
        this.registryProvider = registryProvider;
        this.activityProvider = activityProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final ComponentState get() {
        ComponentRegistry registry = (ComponentRegistry) registryProvider.get();
        // activityProvider must be an ActivityHolderProvider whose holder is an OptionalHolder2; a
        // null value becomes Optional.absent().
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.activityProvider).holder).value;
        Optional activityOptional = activity == null ? Optional.absent() : Optional.of(activity);
        HostComponent hostComponent = (HostComponent) hostProvider.get();
        return new ComponentState(registry, activityOptional, hostComponent);
    }
}
