/*
 * Runnable that reports a fixed load result to the presenter: a set holding only the autoboxed
 * integer 0, copied into an unmodifiable set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AccountLoadTask implements Runnable {
    public final AuthFlowPresenter presenter;

    public AccountLoadTask(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Set set = new HashSet<>();
        set.add(0);
        AccountLoadResult state = new AccountLoadResult(UnmodifiableSets.immutableCopy(set));

        this.presenter.onLoaded(state);
    }
}
