/*
 * Returns one fixed flag from the manager's cached settings on each invoke, so the value is read
 * only when requested rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {
    public final BrotliDictionaryManager manager;

    public FlagSupplier(BrotliDictionaryManager brotliDictionaryManager) {
        this.manager = brotliDictionaryManager;
    }

    @Override
    public final Object invoke() {
        int initialValue = StartupConstants.VALUE;
        CachedFlagsReader cachedFlagsReader = this.manager.settings;
        return cachedFlagsReader.getFlag(1073960047);
    }
}
