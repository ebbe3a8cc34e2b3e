/*
 * Entry point exposing the optional safe-typeface setting, resolved from the application context.
 */
package unnamed;

import j$.util.Optional;

public interface SafeTypefaceOption {
    Optional getSafeTypefaceOption();
}
