package unnamed;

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
        Fragment fragment = (Fragment) obj;
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction2 transaction2 = new FragmentTransaction2(fragmentManager);
        transaction2.addToBackStack(fragment);
        // The transaction is enqueued only if it is not flagged as already added. Otherwise this
        // throws.
        if (transaction2.addedToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        transaction2.manager.enqueue(transaction2, false);
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer after) {
        // Runs this consumer, then after, on the same argument.
        return Consumer$_CC.$default$andThen(this, after);
    }
}
