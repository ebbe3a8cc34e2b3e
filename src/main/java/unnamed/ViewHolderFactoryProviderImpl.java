/*
 * Builds a CompoundItemHolder for an item view and factory args. The view source yields the
 * CompoundItemDependencies and the helper source yields the ClientConfig2. The data source is not
 * called but cast to PagerDependencies, so its five providers feed a new
 * PagerContentControllerFactory. The logger source is cast to ProviderWrapper2, and its delegate
 * is turned into a dagger Lazy. The constructor rejects null for the first three sources.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;
import dagger.Lazy;

public final class ViewHolderFactoryProviderImpl {
    private final Provider viewProvider;
    private final Provider helperProvider;
    private final Provider dataProvider;
    private final Provider loggerProvider;

    public ViewHolderFactoryProviderImpl(
            Provider viewProvider,
            Provider helperProvider,
            Provider dataProvider,
            Provider loggerProvider
    ) {
        viewProvider.getClass();
        this.viewProvider = viewProvider;
        helperProvider.getClass();
        this.helperProvider = helperProvider;
        dataProvider.getClass();
        this.dataProvider = dataProvider;
        this.loggerProvider = loggerProvider;
    }

    public final CompoundItemHolder createController(View itemView, ViewHolderFactoryArgs args) {
        // A null item view throws NullPointerException before any source is used.
        itemView.getClass();

        Provider helper = this.helperProvider;
        Object rawDependencies = this.viewProvider.get();

        ClientConfig2 resourceHelper = (ClientConfig2) helper.get();
        resourceHelper.getClass();

        // The data source must itself be a PagerDependencies, or this throws ClassCastException.
        PagerDependencies presenter = (PagerDependencies) this.dataProvider;

        PagerContentControllerFactory pagerContentControllerFactory = new PagerContentControllerFactory(presenter.contextProvider,
                presenter.rendererProvider,
                presenter.settingsProvider,
                presenter.accountProvider,
                presenter.componentProvider);
        // The holder gets the logger as a Lazy, not as a resolved instance.
        Lazy ll = ProviderFactories.lazy(((ProviderWrapper2) loggerProvider).delegate);

        ll.getClass();
        CompoundItemDependencies dependencies = (CompoundItemDependencies) rawDependencies;
        return new CompoundItemHolder(itemView, args, dependencies, resourceHelper,
                pagerContentControllerFactory, ll);
    }
}
