/*
 * Builds a fresh CronetNetFetchTask on each createRequest, resolving every dependency from the
 * providers in NetFetchTaskComponents at call time. It also creates a new CronetEngineFactory each
 * time. If the stats, scheduler or error-logger provider has no delegate, it throws
 * IllegalStateException instead of building the task.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class CronetNetFetchTaskFactory implements NetFetchTaskFactory {

	private final NetFetchTaskComponents components;

	public CronetNetFetchTaskFactory(NetFetchTaskComponents components) {
		this.components = components;
	}

	@Override
	public final CronetNetFetchTask createRequest(String groupName, FetchConfig fetchConfig, FetchParams fetchParams, NetFetchCallbacks callbacks) {
		NetFetchTaskComponents source = components;
		CronetEngineFactoryComponents providerSource = (CronetEngineFactoryComponents) source.engineFactorySource;
		InjectProvider defaultEngineProvider = providerSource.defaultEngineSource;
		InjectProvider baseEngineProvider = providerSource.baseEngineSource;
		Optional overrideEngineProvider = (Optional) ((OptionalHolder2) providerSource.overrideEngineSource).value;
		// A new engine factory is built per request from the default, base and optional override
		// engine sources.
		CronetEngineFactory engineFactory = new CronetEngineFactory(defaultEngineProvider, baseEngineProvider, overrideEngineProvider, (MediaExperiments) providerSource.experimentsSource.get());
		MediaExperiments experimentsProvider = (MediaExperiments) source.experimentsSource.get();
		InjectProvider statsProviderSource = ((DelegatingProvider) source.statsSource).delegate;
		if (statsProviderSource != null) {
			FetchStats statsProvider = (FetchStats) statsProviderSource.get();
			SamplerFactory configSource = (SamplerFactory) source.samplerSource;
			// The optional from configHolder wins, but orElse takes an argument, so
			// fallbackProvider.get() is always called, even when the optional has a value.
			PlayerConfigHandler samplerProvider = (PlayerConfigHandler) ((Optional) ((OptionalHolder2) configSource.configHolder).value).orElse((PlayerConfigHandler) configSource.fallbackProvider.get());
			// getClass is used as a null check, failing here with NullPointerException.
			samplerProvider.getClass();
			EventReporter eventReporterProvider = (EventReporter) source.eventReporterSource.get();
			ConditionalFactory pauseHandlerSource = (ConditionalFactory) source.pauseHandlerSource;
			PlayerFeatureFlags pauseHandlerFlags = (PlayerFeatureFlags) pauseHandlerSource.flagsSource.get();
			Provider pauseHandlerProvider = pauseHandlerSource.fallbackSource;
			// When the flag is off, PauseHandler.NONE is used and the fallback provider is never
			// asked.
			PauseHandler pauseHandler = pauseHandlerFlags.pauseHandlerEnabled ? (PauseHandler) pauseHandlerProvider.get() : PauseHandler.NONE;
			pauseHandler.getClass();
			// The provider itself is handed on and resolved later by the task, not here.
			InjectProvider providerContextSource = source.contextSource;
			StringHolder requestIdProvider = (StringHolder) source.requestIdSource.get();
			SessionCacheFactory sessionCacheFactoryProvider = (SessionCacheFactory) source.sessionCacheFactorySource.get();
			StreamingConfig networkLoggerProvider = ((StreamingConfigProvider) source.networkLoggerSource).get();
			Executor mainExecutorProvider = (Executor) source.executorSource.get();
			InjectProvider scheduledExecutorServiceSource = ((DelegatingProvider) source.schedulerSource).delegate;
			if (scheduledExecutorServiceSource != null) {
				ScheduledExecutorService scheduledExecutorServiceProvider = (ScheduledExecutorService) scheduledExecutorServiceSource.get();
				Clock3 clockProvider = (Clock3) source.clockSource.get();
				InjectProvider errorLoggerSource = ((DelegatingProvider) source.loggerSource).delegate;
				if (errorLoggerSource != null) {
					ClientErrorLogger errorLogger = (ClientErrorLogger) errorLoggerSource.get();
					HttpRequestFactory httpRequestFactoryProvider = ((HttpRequestFactoryProvider) source.httpRequestFactorySource).get();
					return new CronetNetFetchTask(engineFactory, experimentsProvider, statsProvider, samplerProvider, eventReporterProvider, pauseHandler, providerContextSource, requestIdProvider, sessionCacheFactoryProvider, networkLoggerProvider, mainExecutorProvider, scheduledExecutorServiceProvider, clockProvider, errorLogger, httpRequestFactoryProvider, (AnnotationTracker) source.statsReporterSource.get(), groupName, fetchConfig, fetchParams, callbacks);
				}
			}
		}
		// Reached only when one of the three delegating providers has a null delegate.
		throw new IllegalStateException();
	}
}
