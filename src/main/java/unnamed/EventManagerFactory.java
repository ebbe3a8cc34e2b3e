package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import java.util.concurrent.Executor;

/**
 * Assembles a DelayedEventDispatcher. Most dependencies are resolved on each get, while the retry,
 * tier index, sink and fallback handles are passed on unresolved.
 */
public final class EventManagerFactory implements Provider2 {

	private final ProviderHandle configProvider;
	private final ProviderHandle settingsProvider;
	private final ProviderHandle storeProvider;
	private final ProviderHandle identitySupplier;
	private final ProviderHandle busProvider;
	private final ProviderHandle visitorProvider;
	private final ProviderHandle executorHolder;
	private final ProviderHandle retryProvider;
	private final ProviderHandle settingsStoreProvider;
	private final ProviderHandle clockProvider;
	private final ProviderHandle networkHolder;
	private final ProviderHandle tierIndexProvider;
	private final ProviderHandle flagsHolder;
	private final ProviderHandle sinkProvider;
	private final ProviderHandle fallbackProvider;

	/**
	 * Callers pass handles by position. The assignments below, not the parameter names, fix each
	 * handle's role.
	 */
	public EventManagerFactory(ProviderHandle ech, ProviderHandle cph, ProviderHandle sph, ProviderHandle ish, ProviderHandle ebph, ProviderHandle nlph, ProviderHandle nsph, ProviderHandle sicph, ProviderHandle idph, ProviderHandle dcph, ProviderHandle qcph, ProviderHandle ips_ph, ProviderHandle fsph, ProviderHandle nsph_2, ProviderHandle nmph) {
		configProvider        = ech;
		settingsProvider      = cph;
		storeProvider         = sph;
		identitySupplier      = ish;
		busProvider           = ebph;
		visitorProvider       = nlph;
		executorHolder        = nsph;
		retryProvider         = sicph;
		settingsStoreProvider = idph;
		clockProvider         = dcph;
		networkHolder         = qcph;
		tierIndexProvider     = ips_ph;
		flagsHolder           = fsph;
		sinkProvider          = nsph_2;
		fallbackProvider      = nmph;
	}
	
	@Override
	public final Object get() {
		NetDelayedEventConfig cf = (NetDelayedEventConfig)configProvider.get();
		EventSettings vs = (EventSettings)settingsProvider.get();
		DelayedEventStore ds = (DelayedEventStore)storeProvider.get();
		// Identity, executor, network and flags all come through delegating providers. Each unset
		// delegate throws IllegalStateException.
		ProviderHandle ph = ((DelegatingProvider)((IdentityProviderSupplier)identitySupplier).wrapperProvider).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		IdentityProvider dp = (IdentityProvider)ph.get();
		// Fails fast with NullPointerException if the identity provider returned null.
		dp.getClass();
		AppEventBus eb = (AppEventBus)busProvider.get();
		ProviderHandle vh = visitorProvider;
		ProviderHandle executorHandle = executorHolder;
		// Resolved untyped here and cast to VisitorDataStore only at construction.
		Object result2 = vh.get();
		ph = ((DelegatingProvider)executorHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		Executor e = (Executor)ph.get();
		ProviderHandle rh = retryProvider;
		NetSettingsStore ns = (NetSettingsStore)settingsStoreProvider.get();
		Clock3 dc = (Clock3)clockProvider.get();
		ProviderHandle networkHandle = networkHolder;
		ph = ((DelegatingProvider)networkHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		NetworkMonitor qm = (NetworkMonitor)ph.get();
		ProviderHandle is = tierIndexProvider;
		ProviderHandle flagsHandle = flagsHolder;
		ph = ((DelegatingProvider)flagsHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		FlagSet fs1 = (FlagSet)ph.get();
		ProviderHandle eh = sinkProvider;
		ProviderHandle ns1 = fallbackProvider;
		// Positional order: config, settings, store, identity, bus, visitor, executor, retry,
		// settings store, clock, network, tier index, sink, fallback.
		DelayedEventDispatcher md = new DelayedEventDispatcher(cf, vs, ds, dp, eb, (VisitorDataStore)result2, e, rh, ns, dc, qm, is, eh, ns1);
		return md;
	}

}
