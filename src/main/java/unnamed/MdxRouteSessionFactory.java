/*
 * Factory that creates an MdxRouteSession for a cloud screen route. On each call it takes the
 * controller factory, context, error reporter, latency tracker, flag list and flags from its
 * provider set. It passes the caller's listener, tracker, source, number and strings straight
 * through to the new session.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class MdxRouteSessionFactory implements DeferredScreenFactory {
    private final MdxRouteSessionProviders providers;

    public MdxRouteSessionFactory(MdxRouteSessionProviders mdxRouteSessionProviders) {
        this.providers = mdxRouteSessionProviders;
    }

    @Override
    public final MdxRouteSession createDeferredScreen(CloudScreenRoute cloudScreenRoute, IntValueListener sessionStateListener, SessionTracker sessionTracker, MdxSessionSource mdxSessionSource, String str, int i, String str2) {
        MdxRouteSessionProviders providers = this.providers;
        SessionControllerFactory controllerFactory = (SessionControllerFactory) ((OptionalHolder2) providers.controllerFactoryProvider).value;
        Context context = ((bufy) providers.contextProvider).a.a;
        ProviderHolder2 providerHolder = (ProviderHolder2) providers.errorReporterProvider;
        Provider provider = providerHolder.provider;
        OptionalHolder2 optionalHolder = (OptionalHolder2) providerHolder.optionalSource;
        // The error reporter is the optional value when one is present; otherwise Guava's or calls
        // the provider's get to supply one.
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) optionalHolder.value).or(provider::get);
        LatencyTracker latencyTracker2 = (LatencyTracker) providers.latencyTrackerProvider.get();
        EmptyFlagList emptyFlagList = (EmptyFlagList) providers.flagListProvider.get();
        MdxFlags mdxFlags = ((CxClientProvider) providers.flagsProvider).get();
        // The arguments are reordered: this method's str2 goes to the session info factory, str
        // becomes the session's optional string, and i becomes the session source number in its
        // info.
        return new MdxRouteSession(cloudScreenRoute, controllerFactory, context, sessionStateListener, sessionTracker, errorReporter, latencyTracker2, i, str2, emptyFlagList, mdxSessionSource, str, mdxFlags);
    }
}
