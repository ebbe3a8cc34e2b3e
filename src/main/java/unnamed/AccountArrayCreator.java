/*
 * Allocates an empty Account array of the requested size, for any caller needing an IntFunction
 * array generator.
 */
package unnamed;

import android.accounts.Account;

import java.util.function.IntFunction;

public final class AccountArrayCreator implements IntFunction {
    @Override
    public final Object apply(int size) {
        return new Account[size];
    }
}
