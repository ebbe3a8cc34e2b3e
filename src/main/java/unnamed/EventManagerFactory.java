/*
 * Builds a new DelayedEventDispatcher on each get call from fifteen injected providers. Config,
 * settings, store, bus, visitor data, settings store and clock are fetched directly. Identity,
 * executor, network monitor and flags are unwrapped from DelegatingProvider holders, and each
 * throws IllegalStateException when its delegate is null. The retry, tier index, sink and fallback
 * providers are passed on as providers without being called.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import java.util.concurrent.Executor;

public final class EventManagerFactory implements Provider2 {

	private final InjectProvider configProvider;
	private final InjectProvider settingsProvider;
	private final InjectProvider storeProvider;
	private final InjectProvider identitySupplier;
	private final InjectProvider busProvider;
	private final InjectProvider visitorProvider;
	private final InjectProvider executorHolder;
	private final InjectProvider retryProvider;
	private final InjectProvider settingsStoreProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider networkHolder;
	private final InjectProvider tierIndexProvider;
	private final InjectProvider flagsHolder;
	private final InjectProvider sinkProvider;
	private final InjectProvider fallbackProvider;

	public EventManagerFactory(InjectProvider ech, InjectProvider cph, InjectProvider sph, InjectProvider ish, InjectProvider ebph, InjectProvider nlph, InjectProvider nsph, InjectProvider sicph, InjectProvider idph, InjectProvider dcph, InjectProvider qcph, InjectProvider ips_ph, InjectProvider fsph, InjectProvider nsph_2, InjectProvider nmph) {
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
		// Identity sits one level deeper, inside an IdentityProviderSupplier's wrapper, before its
		// delegate is unwrapped.
		InjectProvider ph = ((DelegatingProvider)((IdentityProviderSupplier)identitySupplier).wrapperProvider).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		IdentityProvider dp = (IdentityProvider)ph.get();
		// getClass() makes a null identity provider fail immediately with NullPointerException.
		dp.getClass();
		EventBus eb = (EventBus)busProvider.get();
		InjectProvider vh = visitorProvider;
		InjectProvider executorHandle = executorHolder;
		// The visitor value is kept as Object and only cast to VisitorDataStore at construction,
		// so a value of the wrong type fails there.
		Object result2 = vh.get();
		// ph is reused for each unwrapped delegate, so each null check must stay directly after
		// its assignment.
		ph = ((DelegatingProvider)executorHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		Executor e = (Executor)ph.get();
		InjectProvider rh = retryProvider;
		NetSettingsStore ns = (NetSettingsStore)settingsStoreProvider.get();
		TimeSource dc = (TimeSource)clockProvider.get();
		InjectProvider networkHandle = networkHolder;
		ph = ((DelegatingProvider)networkHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		NetworkMonitor qm = (NetworkMonitor)ph.get();
		InjectProvider is = tierIndexProvider;
		InjectProvider flagsHandle = flagsHolder;
		ph = ((DelegatingProvider)flagsHandle).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		FlagSet fs1 = (FlagSet)ph.get();
		InjectProvider eh = sinkProvider;
		InjectProvider ns1 = fallbackProvider;
		// Arguments follow DelayedEventDispatcher's constructor order. ns is the NetSettingsStore
		// from settingsStoreProvider, distinct from the EventSettings vs.
		DelayedEventDispatcher md = new DelayedEventDispatcher(cf, vs, ds, dp, eb, (VisitorDataStore)result2, e, rh, ns, dc, qm, is, eh, ns1);
		return md;
	}

}
