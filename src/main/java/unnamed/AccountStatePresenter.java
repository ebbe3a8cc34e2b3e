package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The account state presenter, holding the activity and the AccountStateLoader that
 * AccountStatePresenterFactory builds it with.
 */
public final class AccountStatePresenter {
    public final FragmentActivity activity;
    public final AccountStateLoader loader;

    public AccountStatePresenter(FragmentActivity activity, AccountStateLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }
}
