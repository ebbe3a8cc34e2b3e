/*
 * Builds a BrowseRequest2 for each request by pulling its collaborators from the providers on one
 * ActionComponent, and each create call invokes get on most of those providers again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ActionHandlerFactory implements RequestFactory6 {
    public final ActionComponent component;

    public ActionHandlerFactory(ActionComponent component) {
        this.component = component;
    }

    @Override
    public final NetworkRequest2 create(RequestBuilder3 requestInternal) {
        ActionComponent component = this.component;
        RequestHelper requestHelper = (RequestHelper) component.requestHelperProvider.get();
        // getClass is called only to throw NullPointerException when a provider returns null, so a
        // missing dependency fails here rather than inside the request.
        requestHelper.getClass();
        ClientSettingsStore settingsStore = (ClientSettingsStore) component.settingsProvider.get();
        settingsStore.getClass();
        Executor executor = (Executor) component.executorProvider.get();
        executor.getClass();
        Provider environmentProvider = component.environmentProvider;
        Object requestKey = component.requestKeyProvider.get();
        ((BrowseEnvironment) environmentProvider.get()).getClass();
        ConfigHolder configHolder = (ConfigHolder) component.configHolderProvider.get();
        configHolder.getClass();
        // contextProvider must be a bufy, or the cast throws.
        Context context = ((bufy) component.contextProvider).a.a;
        // The request key is cast to RequestKey only here, so a provider returning another type
        // fails at this point.
        return new BrowseRequest2(requestInternal, context, requestHelper, settingsStore, executor, (RequestKey) requestKey, configHolder);
    }
}
