/*
 * Builds a ConsentView holder for ConsentModel items from the fragment's signInDependencies and
 * presenter, which are read each time a holder is created rather than in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class ConsentViewFactory implements HolderFactory {
    public final AccountDialogFragment fragment;

    public ConsentViewFactory(AccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemHolder2 createHolder(ViewGroup parent) {
        AccountDialogFragment dialog = this.fragment;
        ConsentViewDependencies dependencies = dialog.signInDependencies;
        AuthFlowPresenter presenter = dialog.presenter;

        // The activity is reached through a ForwardingProvider that wraps an OptionalHolder2; an
        // empty holder stops creation with IllegalStateException.
        ForwardingProvider outerA = (ForwardingProvider) dependencies.first;
        OptionalHolder2 activityWrapper = (OptionalHolder2) outerA.delegate;
        Activity activity = (Activity) activityWrapper.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        // If the DelegatingProvider's delegate is still unset, creation throws
        // IllegalStateException instead of producing a logger.
        DelegatingProvider weakHolder2 = (DelegatingProvider) dependencies.second;
        ScopedProvider weakHolderSupplier = weakHolder2.delegate;
        if (weakHolderSupplier == null) {
            throw new IllegalStateException();
        }
        InteractionLogger interactionLoggerSupplier = (InteractionLogger) weakHolderSupplier.get();
        // These getClass calls throw NullPointerException for a null logger or presenter before
        // the view is built.
        interactionLoggerSupplier.getClass();
        presenter.getClass();

        return new ConsentView(
                activity,
                interactionLoggerSupplier,
                presenter,
                parent
        );
    }
}
