/*
 * Creates a new Account array of the given length, so callers taking an IntFunction generator get
 * a typed Account[] back.
 */
package unnamed;

import android.accounts.Account;

import java.util.function.IntFunction;

public final class AccountArrayFactory implements IntFunction {
    @Override
    public final Object apply(int length) {
        return new Account[length];
    }
}
