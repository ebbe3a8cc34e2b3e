/*
 * Builds a ClickableBinder for a view from a CommandHandler, a listener set and the global config,
 * each fetched from its provider on every create call.
 */
package unnamed;

import android.view.View;

import javax.inject.Provider;

public final class ClickableBinderFactory {
    private final Provider listenerSetProvider;
    private final Provider configProvider;
    private final Provider delegateHolder;

    /**
     * The listener-set and config providers are null-checked through getClass(); the delegate
     * holder is first used in create.
     */
    public ClickableBinderFactory(Provider delegateHolder, Provider listenerSetProvider,
            Provider configProvider) {
        this.delegateHolder = delegateHolder;
        listenerSetProvider.getClass();
        this.listenerSetProvider = listenerSetProvider;
        configProvider.getClass();
        this.configProvider = configProvider;
    }

    public final ClickableBinder create(View view) {
        CommandHandler handler = null;
        // The delegate must be set on the DelegatingProvider before create is called, or this
        // throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Object handlerObj = delegate.get();
        handler = (CommandHandler) handlerObj;
        handler.getClass();

        Object listenerObj = this.listenerSetProvider.get();
        ViewBoundCallbackSet listenerSet = (ViewBoundCallbackSet) listenerObj;

        view.getClass();
        // A null config is allowed; ClickableBinder then leaves the anchor parameter off.
        Object configObj = ((UiSystemsClientGlobalConfigProvider) this.configProvider).get();
        UiSystemsClientGlobalConfig config = (UiSystemsClientGlobalConfig) configObj;

        return new ClickableBinder(handler, listenerSet, view, config);
    }
}
