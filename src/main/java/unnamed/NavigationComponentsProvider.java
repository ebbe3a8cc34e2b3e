/*
 * Provider that builds a new NavigationLifecycleManager on each get, from a context, a scheduled
 * executor and a FlagBuffer. The context is read through bufy's a.a. The executor and the
 * FlagBuffer come from the delegates of two DelegatingProvider instances.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;

public final class NavigationComponentsProvider implements Provider2 {
	private final InjectProvider contextProvider;
	private final InjectProvider sessionProvider;
	private final InjectProvider clockProvider;

	public NavigationComponentsProvider(InjectProvider contextProvider, InjectProvider sessionProvider, InjectProvider clockProvider) {
		this.contextProvider = contextProvider;
		this.sessionProvider = sessionProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public final Object get() {
		Context context = ((bufy) this.contextProvider).a.a;

		// The delegates are read on each call, so a provider whose delegate is still null makes
		// get throw IllegalStateException before any manager is built; the session delegate is
		// checked first.
		InjectProvider sessionDelegate = ((DelegatingProvider) this.sessionProvider).delegate;
		if (sessionDelegate != null) {
			ListeningScheduledExecutorService session = (ListeningScheduledExecutorService) sessionDelegate.get();

			InjectProvider clockDelegate = ((DelegatingProvider) this.clockProvider).delegate;
			if (clockDelegate != null) {
				FlagBuffer clock = (FlagBuffer) clockDelegate.get();
				NavigationLifecycleManager navigationLifecycleManager = new NavigationLifecycleManager(context, session, clock);
				return navigationLifecycleManager;
			} else {
				throw new IllegalStateException();
			}
		} else {
			throw new IllegalStateException();
		}
	}
}
