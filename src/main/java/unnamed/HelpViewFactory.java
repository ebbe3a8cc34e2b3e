/*
 * Builds the OptionsPanelView holder for OptionsPanelModel items from the fragment's
 * errorDependencies provider and presenter.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class HelpViewFactory implements HolderFactory {
    public final AccountDialogFragment fragment;

    public HelpViewFactory(AccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemHolder2 createHolder(ViewGroup parent) {
        AccountDialogFragment dialog = this.fragment;
        ProviderHolder dependencies = dialog.errorDependencies;
        AuthFlowPresenter presenter = dialog.presenter;

        // The provider must be a ForwardingProvider around an OptionalHolder2 that holds the
        // activity; an empty holder throws IllegalStateException.
        ForwardingProvider outerA = (ForwardingProvider) dependencies.provider;
        OptionalHolder2 activityWrapper = (OptionalHolder2) outerA.delegate;
        Activity activity = (Activity) activityWrapper.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // A null presenter throws NullPointerException here, before the view is inflated.
        presenter.getClass();

        return new OptionsPanelView(
                activity,
                presenter,
                parent
        );
    }
}
