/*
 * Picks which DelayedEventEnvironment to supply. When the NetDelayedEventConfig reports tweak 512
 * on, it resolves the configured holder's delegate; otherwise it uses the default provider. Both
 * the flags and configured holders are unwrapped through DelegatingProvider, and a null delegate
 * raises IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

public final class DelayedEventEnvironmentProvider implements Provider2 {

	private final InjectProvider defaultProvider;
	private final InjectProvider configuredHolder;
	private final InjectProvider flagsHolder;

	public DelayedEventEnvironmentProvider(InjectProvider defaultProvider, InjectProvider configuredHolder, InjectProvider flagsHolder) {
		this.defaultProvider = defaultProvider;
		this.configuredHolder = configuredHolder;
		this.flagsHolder = flagsHolder;
	}

	@Override
	public final Object get() {
		InjectProvider fs = ((DelegatingProvider)flagsHolder).delegate;
		if(fs == null) {
			throw new IllegalStateException();
		}
		NetDelayedEventConfig f = (NetDelayedEventConfig)fs.get();
		int startupValue = StartupConstants.VALUE;
		boolean b = f.getV2Tweak(512L);
		Object result;
		if(b) {
			InjectProvider ch = ((DelegatingProvider)configuredHolder).delegate;
			if(ch == null) {
				throw new IllegalStateException();
			}
			result = ch.get();
		} else {
			result = defaultProvider.get();
		}
		DelayedEventEnvironment result1 = (DelayedEventEnvironment)result;
		// getClass() makes a null environment from either source fail here with
		// NullPointerException.
		result1.getClass();
		return result1;
	}
	
}
