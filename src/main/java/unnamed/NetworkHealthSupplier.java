/*
 * Function0 that yields a fresh EmptyPlaceholder(0) on every invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NetworkHealthSupplier implements Function0 {
    @Override // unnamed.FetchInput
    public final Object invoke() {
        return new EmptyPlaceholder(0);
    }
}
