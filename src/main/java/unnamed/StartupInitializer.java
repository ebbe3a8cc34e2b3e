/*
 * Runs app startup work in doCritical from injected providers and a FlagBuffer: flags decide
 * whether a carrier check is scheduled and which request queues and streaming channels start.
 * Providers are resolved only inside doCritical, so construction creates none of those objects.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * doCritical runs an optional delayed carrier check, then warm-up, then starts the queues and
 * channels. It registers the activity lifecycle callbacks last.
 */
public final class StartupInitializer extends AppInitializer {
	private final Provider lifecycleCallbacksProvider;
	private final Context context;
	private final Provider requestQueueProvider;
	private final Provider secondaryQueueProvider;
	private final Provider primaryHandlerProvider;
	private final Provider secondaryHandlerProvider;
	private final Provider warmupProvider;
	/**
	 * Public so DelayedCarrierDetection can fetch the auditor from it when it runs.
	 */
	public final Provider commandHandlerProvider;
	private final Provider scheduledExecutorProvider;
	private final FlagBuffer flags;

	public StartupInitializer(Provider lifecycleCallbacksProvider, Context context,
			Provider requestQueueProvider, Provider secondaryQueueProvider, Provider primaryHandlerProvider,
			Provider secondaryHandlerProvider, Provider warmupProvider, Provider commandHandlerProvider,
			Provider scheduledExecutorProvider, FlagBuffer flags) {
		this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
		this.context = context;
		this.requestQueueProvider = requestQueueProvider;
		this.secondaryQueueProvider = secondaryQueueProvider;
		this.primaryHandlerProvider = primaryHandlerProvider;
		this.secondaryHandlerProvider = secondaryHandlerProvider;
		this.warmupProvider = warmupProvider;
		this.commandHandlerProvider = commandHandlerProvider;
		this.scheduledExecutorProvider = scheduledExecutorProvider;
		this.flags = flags;
	}

	@Override
	protected final void doCritical() {
		int initStep = StartupConstants.VALUE;
		FlagBuffer flags = this.flags;
		// scheduledExecutorProvider must be a DelegatingProvider; an unset delegate throws
		// IllegalStateException before warm-up or any channel starts.
		if (flags.has(1073814936)) {
			Provider scheduledExecutorProvider = this.scheduledExecutorProvider;
			InjectProvider delegate = ((DelegatingProvider) scheduledExecutorProvider).delegate;
			if (delegate == null) {
				throw new IllegalStateException();
			}

			ScheduledExecutorService executor = (ScheduledExecutorService) delegate.get();
			DelayedCarrierDetection detection = new DelayedCarrierDetection(this);
			long delay = 30L;
			TimeUnit unit = TimeUnit.SECONDS;
			executor.schedule(detection, delay, unit);
		}

		// The warm-up object is obtained only for the effects of creating it; the result is
		// dropped.
		warmupProvider.get();

		// The request queue starts unless all nine flags are set; one missing flag is enough to
		// start it.
		if (!flags.has(1073815016)
				|| !flags.has(1073829872)
				|| !flags.has(1073829873)
				|| !flags.has(1073829874)
				|| !flags.has(1073829875)
				|| !flags.has(1073829876)
				|| !flags.has(1073820297)
				|| !flags.has(1073828827)
				|| !flags.has(1073828824))
		{
			((StreamChannel) requestQueueProvider.get()).start();
		}

		// The secondary queue starts by default and is skipped only when this flag is set.
		if (!flags.has(1073828825)) {
			((StreamChannel) this.secondaryQueueProvider.get()).start();
		}

		// Both streaming channels start, primary first, only when this flag is set.
		if (flags.has(1073828820)) {
			((StreamingChannel) this.primaryHandlerProvider.get()).start();
			((StreamingChannel) this.secondaryHandlerProvider.get()).start();
		}

		// context must be an Application, or the cast throws ClassCastException after the channels
		// have already started.
		Context appContext = this.context;
		Provider callbacksProvider = this.lifecycleCallbacksProvider;
		Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksProvider.get();
		((Application) appContext).registerActivityLifecycleCallbacks(callbacks);
	}
}
