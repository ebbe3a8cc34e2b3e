/*
 * Builds an AdPingHandler each time get is called. It resolves the identity provider, executor,
 * URI rewriter and event logger right away, with checks that the delegate providers are bound. The
 * task and dispatcher sources are passed through unresolved, so the handler resolves them lazily
 * when it uses them.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class AdPingHandlerProvider implements Provider2
{

	private final InjectProvider identityProviderSource;

	private final InjectProvider executorSource;

	private final InjectProvider uriRewriterSource;

	private final InjectProvider eventLoggerSource;

	private final InjectProvider playerSettingsSource;

	private final InjectProvider taskProviderSource;

	private final InjectProvider dispatcherSource;

	public AdPingHandlerProvider(InjectProvider identityProviderSource, InjectProvider executorSource, InjectProvider uriRewriterSource, InjectProvider eventLoggerSource, InjectProvider playerSettingsSource, InjectProvider taskProviderSource, InjectProvider dispatcherSource)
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
    	// An unbound delegate throws IllegalStateException, while a bound delegate that returns
    	// null throws NullPointerException.
    	InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderSource).wrapperProvider).delegate;
    	if (identityDelegate == null) {
    		throw new IllegalStateException();
    	}
    	IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();

    	if (identityProvider == null) {
    		throw new NullPointerException();
    	}

    	InjectProvider executorDelegate = ((DelegatingProvider) executorSource).delegate;
    	if (executorDelegate == null) {
    		throw new IllegalStateException();
    	}
    	Executor executor = (Executor) executorDelegate.get();
    	UriRewriter uriRewriter = ((UriRewriterProvider) uriRewriterSource).get();
    	AdsClientEventReporter eventLogger = (AdsClientEventReporter) eventLoggerSource.get();
    	Context context = ((AppContextModule) playerSettingsSource).context;
    	// Passed in as the handler's taskProviderLazy and playerSettingsProvider, in that order,
    	// so each get() on them happens later, once per use.
    	InjectProvider taskProvider = taskProviderSource;
    	InjectProvider dispatcher = dispatcherSource;
    	return new AdPingHandler(identityProvider, executor, uriRewriter, eventLogger, taskProvider, dispatcher);
    }
}
