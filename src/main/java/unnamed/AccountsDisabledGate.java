/*
 * Decides once whether the gate is enabled and caches the answer in gateState. The first isEnabled
 * call reads savedState if it is set, otherwise accountsDisabledOption, and later calls return the
 * cached result.
 */
package unnamed;

import com.google.common.base.Optional;

import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;

public final class AccountsDisabledGate {
    public boolean disabledOverride;
    // 1: resolved to true, 2: resolved to false, 3: not yet resolved
    public int gateState = 3;
    public Optional<Boolean> accountsDisabledOption = Optional.absent();
    public Bundle savedState;

    public final boolean isEnabled() {
        switch (gateState) {
            case 0:
                throw new NullPointerException();
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                if (gateState != 3) {
                    throw new IllegalStateException("Check failed.");
                }
                boolean enabled;
                // A restored bundle takes priority over the option, so the option is ignored
                // whenever savedState is non-null.
                if (savedState != null) {
                    enabled = savedState.getBoolean("tiktok_accounts_disabled") && !disabledOverride;
                } else {
                    // An absent option means enabled. A present true with no override is also
                    // enabled. Present false, or the override set, gives disabled.
                    enabled = !accountsDisabledOption.isPresent()
                            || (accountsDisabledOption.get() && !disabledOverride);
                }
                // Caching 1 or 2 means later changes to the fields no longer affect the result.
                gateState = enabled ? 1 : 2;
                return enabled;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
