/*
 * Removes the Fragment passed to accept from the child fragment manager of the
 * NavigationPaneFragment it was built with. The removal is committed at once. andThen delegates to
 * the desugared Consumer default helper.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import androidx.fragment.app.FragmentManager;

public final class BackStackAddConsumer implements Consumer {
    public final NavigationPaneFragment fragment;

    public BackStackAddConsumer(NavigationPaneFragment navigationPaneFragment) {
        this.fragment = navigationPaneFragment;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any non-Fragment argument. Because commitNow runs
        // synchronously, the fragment is already removed when accept returns.
        Fragment fragment = (Fragment) obj;
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction2 = fragmentManager.beginTransaction();
        transaction2.remove(fragment);
        transaction2.commitNow();
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
