package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * The view model classes the component injects (keyed by class name) and the factory that builds
 * them.
 */
public final class ViewModelFactoryConfig {
    public final Map factoryMap;
    public final ViewModelProvider.Factory defaultArgs;
    /** factoryMap again, under the name HiltInjectedFragment reads. */
    public final Map viewModelMap;
    /** defaultArgs again (the injecting factory), under the name HiltInjectedFragment reads. */
    public final ViewModelProvider.Factory componentSource;

    public ViewModelFactoryConfig(Map factoryMap, ViewModelProvider.Factory defaultArgs) {
        this.factoryMap = factoryMap;
        this.defaultArgs = defaultArgs;
        this.viewModelMap = factoryMap;
        this.componentSource = defaultArgs;
    }
}
