/*
 * Returns one fixed flag from the manager's cached settings, multiplied by five as a long, on each
 * invoke; a flag of 200 yields 1000.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScaledFlagSupplier implements Function0 {
    public final BrotliDictionaryManager manager;

    public ScaledFlagSupplier(BrotliDictionaryManager brotliDictionaryManager) {
        this.manager = brotliDictionaryManager;
    }

    @Override
    public final Object invoke() {
        int initialValue = StartupConstants.VALUE;
        CachedFlagsReader cachedFlagsReader = this.manager.settings;
        return cachedFlagsReader.getFlag(1073960044) * 5L;
    }
}
