/*
 * Assembles a ConnectionState from fourteen injected providers, then subscribes a
 * TierStateConsumer to the state's lifecycle flag stream, so changes on that stream feed back into
 * the same state. Identity, bus, lifecycle, clock, settings, config and flags are resolved here,
 * while the queue, tier, timer, executor, handler and retry providers are passed through
 * unresolved. The delayed-event environment is fetched only when the flag set does not accept 512;
 * otherwise the state gets null for it. The subscription goes into the state's disposable bag, so
 * disposing that bag ends it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import javax.inject.Provider;

public final class ConnectionStateFactory implements Provider2 {

	private final InjectProvider queueProvider;
	private final InjectProvider tierProvider;
	private final InjectProvider timerProvider;
	private final InjectProvider executorProvider;
	private final InjectProvider handlerProvider;
	private final InjectProvider identityComponent;
	private final InjectProvider busProvider;
	private final InjectProvider lifecycleProvider;
	private final InjectProvider envProvider;
	private final InjectProvider clockProvider;
	private final InjectProvider retryProvider;
	private final InjectProvider settingsProvider;
	private final InjectProvider configProvider;
	private final InjectProvider flagsHolder;

	public ConnectionStateFactory(InjectProvider qph, InjectProvider tph, InjectProvider itph, InjectProvider ecph, InjectProvider hph, InjectProvider icph, InjectProvider ebph, InjectProvider alph, InjectProvider cph, InjectProvider caph, InjectProvider rph, InjectProvider nlph, InjectProvider nsph, InjectProvider fsph) {
		queueProvider      = qph;
		tierProvider       = tph;
		timerProvider      = itph;
		executorProvider   = ecph;
		handlerProvider    = hph;
		identityComponent  = icph;
		busProvider        = ebph;
		lifecycleProvider  = alph;
		envProvider        = cph;
		clockProvider      = caph;
		retryProvider      = rph;
		settingsProvider   = nlph;
		configProvider     = nsph;
		flagsHolder        = fsph;
	}
	
	@Override
	public final Object get() {
		// The identity provider sits behind two wrappers, and a null delegate is rejected with
		// IllegalStateException before any other dependency is fetched.
		InjectProvider ph = ((DelegatingProvider)((IdentityProviderSupplier)identityComponent).wrapperProvider).delegate;
		if(ph == null) {
			throw new IllegalStateException();
		}
		IdentityProvider a = (IdentityProvider)ph.get();
		// getClass() makes a null identity provider fail right here with NullPointerException.
		a.getClass();
		EventBus eb = (EventBus)busProvider.get();
		AppLifecycleState als = (AppLifecycleState)lifecycleProvider.get();
		DelayedEventEnvironment de = null;
		Provider cs = envProvider;
		TimeSource dc = (TimeSource)clockProvider.get();
		InjectProvider rs = retryProvider;
		NetSettings ns = (NetSettings)settingsProvider.get();
		ConfigValues c = (ConfigValues)configProvider.get();
		InjectProvider fs = ((DelegatingProvider)flagsHolder).delegate;
		if(fs == null) {
			throw new IllegalStateException();
		}
		FlagSet fs1 = (FlagSet)fs.get();
		int startupValue = StartupConstants.VALUE;
		// When the flag set accepts 512, de stays null and envProvider is never called.
		if(!fs1.accept(512L)) {
			de = (DelayedEventEnvironment)cs.get();
		}
		InjectProvider q = queueProvider;
		InjectProvider tq = tierProvider;
		InjectProvider tm = timerProvider;
		InjectProvider ex = executorProvider;
		InjectProvider hn = handlerProvider;
		ConnectionState s = new ConnectionState(q, tq, tm, ex, hn, a, eb, als, de, dc, fs1, rs, ns, c);
		DisposableBag db = s.disposables;
		EventStream o = s.lifecycle.flagStore;
		ValueConsumer ds = new TierStateConsumer(s);
		ValueConsumer e = bvnb.e;
		Action5 c1 = bvnb.c;
		CallbackObserver ls = new CallbackObserver(ds, e, c1);
		try {
			SubscribeHook er = ErrorReporter6.extensions;
			// NullPointerException propagates unchanged. Any other non-fatal Throwable is reported
			// to ErrorReporter6 and rethrown as the cause of a NullPointerException, because a
			// Reactive Streams subscribe may only throw that type.
			o.subscribe(ls);
		} catch(NullPointerException xp) {
			throw xp;
		} catch(Throwable th) {
			Exceptions.throwIfFatal(th);
			ErrorReporter6.onError(th);
			NullPointerException np = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			np.initCause(th);
			throw np;
		}
		// The observer is added to the state's disposables only after subscribe succeeds, so a
		// failed subscribe leaves nothing registered.
		db.add(ls);
		return s;
	}

}
