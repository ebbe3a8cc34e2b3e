/*
 * Ignores the resolved environment it is given and returns the URI future of the registration
 * client taken from the provider when the environment future completes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class GlobalConfigsUriFunction implements AsyncFunction {
	public final VixApiaryEnvironment environment;

	public GlobalConfigsUriFunction(VixApiaryEnvironment vixApiaryEnvironment) {
		this.environment = vixApiaryEnvironment;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		return ((AsyncPlayerConfigSource) this.environment.registrationClientProvider.get()).getUri();
	}
}
