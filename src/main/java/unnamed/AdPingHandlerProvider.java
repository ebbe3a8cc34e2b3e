package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Builds a new AdPingHandler from the bound dependencies on each get().
 */
public final class AdPingHandlerProvider implements Provider2
{

	private final BindingProvider identityProviderSource;

	private final BindingProvider executorSource;

	private final BindingProvider uriRewriterSource;

	private final BindingProvider eventLoggerSource;

	private final BindingProvider playerSettingsSource;

	private final BindingProvider taskProviderSource;

	private final BindingProvider dispatcherSource;

	public AdPingHandlerProvider(BindingProvider identityProviderSource, BindingProvider executorSource, BindingProvider uriRewriterSource, BindingProvider eventLoggerSource, BindingProvider playerSettingsSource, BindingProvider taskProviderSource, BindingProvider dispatcherSource)
	{
		this.identityProviderSource = identityProviderSource;
		this.executorSource = executorSource;
		this.uriRewriterSource = uriRewriterSource;
		this.eventLoggerSource = eventLoggerSource;
		this.playerSettingsSource = playerSettingsSource;
		this.taskProviderSource = taskProviderSource;
		this.dispatcherSource = dispatcherSource;
	}

	@Override
    public final Object get()
    {
    	// An unset delegate throws IllegalStateException and a null identity provider throws
    	// NullPointerException, before any other dependency is resolved.
    	BindingProvider identityDelegate = ((DelegateProvider) ((IdentityProviderSupplier) identityProviderSource).wrapperProvider).delegate;
    	if (identityDelegate == null) {
    		throw new IllegalStateException();
    	}
    	IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();

    	if (identityProvider == null) {
    		throw new NullPointerException();
    	}

    	BindingProvider executorDelegate = ((DelegateProvider) executorSource).delegate;
    	if (executorDelegate == null) {
    		throw new IllegalStateException();
    	}
    	Executor executor = (Executor) executorDelegate.get();
    	UriRewriter uriRewriter = ((UriRewriterProvider) uriRewriterSource).get();
    	AdsClientEventReporter eventLogger = (AdsClientEventReporter) eventLoggerSource.get();
    	AppContext context = ((AppContextModule) playerSettingsSource).context;
    	BindingProvider taskProvider = taskProviderSource;
    	BindingProvider dispatcher = dispatcherSource;
    	// taskProviderSource and dispatcherSource are passed as providers and only resolved when
    	// AdPingHandler calls get() on them.
    	return new AdPingHandler(identityProvider, executor, uriRewriter, eventLogger, taskProvider, dispatcher);
    }
}
