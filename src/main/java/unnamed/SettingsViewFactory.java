/*
 * Builds the SettingsView holder for SettingsModel items, resolving every constructor argument
 * from the fragment's settingsDependencies at the moment a holder is created. Each provider is
 * cast to the concrete wrapper type expected here. An empty activity holder or an unset delegate
 * stops creation with IllegalStateException, and getClass calls turn null services into
 * NullPointerException before the view is built. The presenter is read from the fragment, so it
 * must be set first.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SettingsViewFactory implements HolderFactory {
    public final AccountDialogFragment fragment;

    public SettingsViewFactory(AccountDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ItemHolder2 createHolder(ViewGroup parent) {
        AccountDialogFragment dialog = this.fragment;
        SettingsViewDependencies dependencies = dialog.settingsDependencies;
        AuthFlowPresenter presenter = dialog.presenter;

        ForwardingProvider outerA = (ForwardingProvider) dependencies.activityProvider;
        OptionalHolder2 activityWrapper = (OptionalHolder2) outerA.delegate;
        Activity activity = (Activity) activityWrapper.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        // The state object is cast to NicknameManager only when it is passed to the constructor,
        // so a wrong type fails there.
        Object viewState = dependencies.stateManagerProvider.get();

        // The second activity comes from its own provider and is checked separately from the
        // first.
        ForwardingProvider outerC = (ForwardingProvider) dependencies.secondActivityProvider;
        OptionalHolder2 thirdActivityWrapper = (OptionalHolder2) outerC.delegate;
        Activity thirdActivity = (Activity) thirdActivityWrapper.value;
        if (thirdActivity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        // The logger source is read without a null check, so an empty holder gives
        // NullPointerException at create rather than IllegalStateException.
        LoggerSourceProvider interactionHolder = (LoggerSourceProvider) dependencies.loggerSourceProvider;
        OptionalHolder2 logSourceHolder = (OptionalHolder2) interactionHolder.delegate;
        InteractionLoggerSource logSource = (InteractionLoggerSource) logSourceHolder.value;
        // create(false) is called once for every holder created, not once per fragment.
        ScopedLogger logger = logSource.create(false);

        TextViewDecorationProviders measurer = (TextViewDecorationProviders) dependencies.textDecorationFactoryProvider;

        ScopedProvider firstProvider = measurer.firstProvider;
        ScopedProvider secondProvider = measurer.secondProvider;
        ScopedProvider thirdProvider = measurer.thirdProvider;
        ScopedProvider fourthProvider = measurer.fourthProvider;
        ScopedProvider fifthProvider = measurer.fifthProvider;
        ScopedProvider sixthProvider = measurer.sixthProvider;
        ScopedProvider seventhProvider = measurer.seventhProvider;

        // The seven providers are passed in their field order, and that order has to match the
        // constructor's parameters.
        TextViewDecorationFactory measurerFactory = new TextViewDecorationFactory(firstProvider, secondProvider,
                thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);

        // Two executors come from different providers: this one through a plain get, and the
        // second through a DelegatingProvider whose delegate must be set.
        Executor executior = (Executor) dependencies.executorProvider.get();
        executior.getClass();

        DelegatingProvider weakHolder6 = (DelegatingProvider) dependencies.secondExecutorProvider;
        InjectProvider executorSupplier = weakHolder6.delegate;
        if (executorSupplier == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorSupplier.get();
        executor.getClass();

        presenter.getClass();

        // The config is checked for null; the style is cast to DisplayStyle only when it is passed
        // to the view.
        SettingsConfig config = (SettingsConfig) dependencies.configProvider.get();
        config.getClass();

        Object style = dependencies.styleProvider.get();

        Provider iconAnimator = dependencies.iconAnimatorProvider;

        ImageLoader imageLoader = (ImageLoader) dependencies.imageLoaderProvider.get();
        imageLoader.getClass();

        // The icon source is reached through three nested provider casts, built into a
        // PlaybackIconMap and wrapped in a StateHolder2 that is passed as the profile argument.
        EnumMapSource builder = ((ProfileComponentProvider) ((HolderFactory3) ((StateHolderFactory2) dependencies.playbackIconsProvider).source).provider).get();
        PlaybackIconMap playbackIcons = new PlaybackIconMap(builder);
        StateHolder2 profile = new StateHolder2(playbackIcons);

        // An unset delegate here also stops creation with IllegalStateException.
        DelegatingProvider weakHolder13 = (DelegatingProvider) dependencies.interactionLoggerProvider;
        InjectProvider weakHandlerSupplier = weakHolder13.delegate;
        if (weakHandlerSupplier == null) {
            throw new IllegalStateException();
        }
        InteractionLogger interactionLogger = (InteractionLogger) weakHandlerSupplier.get();
        interactionLogger.getClass();

        return new SettingsView(
                activity,
                (NicknameManager) viewState,
                thirdActivity,
                logger,
                measurerFactory,
                executior,
                executor,
                presenter,
                config,
                (DisplayStyle) style,
                imageLoader,
                profile,
                interactionLogger,
                parent
        );
    }
}
