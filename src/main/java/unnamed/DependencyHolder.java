/*
 * Bundles five injected Provider references, stored unchanged, with a mutable initialized flag
 * that the constructor sets to false. The class itself never changes that flag, so whoever holds
 * the instance decides when it becomes true.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyHolder {
    public final Provider clockProvider;
    public final Provider executorProvider;
    public final Provider prefsProvider;
    public boolean initialized;
    public final Provider contextProvider;
    public final Provider flagsProvider;

    public DependencyHolder(
            Provider contextProvider,
            Provider executorProvider,
            Provider clockProvider,
            Provider prefsProvider,
            Provider flagsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
        this.initialized = false;
        this.flagsProvider = flagsProvider;
    }
}
