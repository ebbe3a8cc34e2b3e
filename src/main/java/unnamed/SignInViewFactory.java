/*
 * Builds the NicknameView holder for NicknameModel items, resolving its thirteen arguments from
 * the fragment's accountDependencies each time a holder is created. Activities are unwrapped from
 * ForwardingProvider and OptionalHolder2 pairs and must be present. Delegated providers must have
 * their delegate set, and getClass calls reject null services with NullPointerException. The view
 * gets its own TextViewDecorationFactory and the fragment's presenter, which must be set first.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SignInViewFactory implements HolderFactory {
    public final AccountDialogFragment fragment;

    public SignInViewFactory(AccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemHolder2 createHolder(ViewGroup parent) {
        AccountDialogFragment dialog = this.fragment;
        NicknameViewDependencies dependencies = dialog.accountDependencies;
        AuthFlowPresenter presenter = dialog.presenter;

        ForwardingProvider outerA = (ForwardingProvider) dependencies.activityProvider;
        OptionalHolder2 activityWrapper = (OptionalHolder2) outerA.delegate;
        Activity activity = (Activity) activityWrapper.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        // The state object is cast to NicknameManager only when it is passed to the view.
        Object viewState = dependencies.stateManagerProvider.get();

        // The identity provider sits two DelegatingProvider levels deep; only the inner delegate
        // is checked for null.
        DelegatingProvider weakHolder1 = (DelegatingProvider) ((DelegatingProvider) dependencies.identityProviderSource).delegate;
        InjectProvider identitySupplier = weakHolder1.delegate;
        if (identitySupplier == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identitySupplier.get();
        identityProvider.getClass();

        DelegatingProvider weakHolder2 = (DelegatingProvider) dependencies.accountCreationControllerProvider;
        InjectProvider acduSupplier = weakHolder2.delegate;
        if (acduSupplier == null) {
            throw new IllegalStateException();
        }
        AccountCreationController accountCreationController = (AccountCreationController) acduSupplier.get();
        accountCreationController.getClass();

        ImageLoader imageLoader = (ImageLoader) dependencies.imageLoaderProvider.get();
        imageLoader.getClass();

        AccountRepository repository = (AccountRepository) dependencies.repositoryProvider.get();
        repository.getClass();

        // The second activity is unwrapped inline from its own provider and checked separately
        // from the first.
        OptionalHolder2 genericHolder = (OptionalHolder2) ((ForwardingProvider) dependencies.secondActivityProvider).delegate;
        Activity secondActivity = (Activity) genericHolder.value;
        if (secondActivity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        TextViewDecorationProviders measurer = (TextViewDecorationProviders) dependencies.textDecorationFactoryProvider;

        ScopedProvider firstProvider = measurer.firstProvider;
        ScopedProvider secondProvider = measurer.secondProvider;
        ScopedProvider thirdProvider = measurer.thirdProvider;
        ScopedProvider fourthProvider = measurer.fourthProvider;
        ScopedProvider fifthProvider = measurer.fifthProvider;
        ScopedProvider sixthProvider = measurer.sixthProvider;
        ScopedProvider seventhProvider = measurer.seventhProvider;

        // A new decoration factory is built for every holder from the seven scoped providers,
        // passed in field order.
        TextViewDecorationFactory measurerFactory = new TextViewDecorationFactory(firstProvider, secondProvider,
                thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);

        DelegatingProvider weakHolder = (DelegatingProvider) dependencies.interactionLoggerProvider;
        InjectProvider weakHolderSupplier = weakHolder.delegate;
        if (weakHolderSupplier == null) {
            throw new IllegalStateException();
        }
        InteractionLogger interactionLoggerSupplier = (InteractionLogger) weakHolderSupplier.get();
        interactionLoggerSupplier.getClass();

        // A null handler throws NullPointerException here.
        Handler handler = (Handler) dependencies.handlerProvider.get();
        handler.getClass();

        // The style is cast to DisplayStyle only at the constructor call, so a wrong type fails
        // there.
        Object style = dependencies.styleProvider.get();
        presenter.getClass();

        return new NicknameView(
                activity,
                (NicknameManager) viewState,
                identityProvider,
                accountCreationController,
                imageLoader,
                repository,
                secondActivity,
                measurerFactory,
                interactionLoggerSupplier,
                handler,
                (DisplayStyle) style,
                presenter,
                parent
        );
    }
}
