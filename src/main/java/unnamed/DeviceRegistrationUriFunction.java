/*
 * Forms the second stage of VixApiaryEnvironment.getDeviceRegistrationBaseUri. Given the resolved
 * environment type, it returns the URI future of the registration client taken from the
 * environment's provider.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class DeviceRegistrationUriFunction implements AsyncFunction {
	public final VixApiaryEnvironment environment;

	public DeviceRegistrationUriFunction(VixApiaryEnvironment vixApiaryEnvironment) {
		this.environment = vixApiaryEnvironment;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		VixEnvironmentType vixEnvironmentType = (VixEnvironmentType) obj;
		// The client is fetched from the provider when this stage runs, after the environment
		// future has completed.
		return VixEnvironmentType.STAGING.equals(vixEnvironmentType) ? ((AsyncPlayerConfigSource) this.environment.registrationClientProvider.get()).getUri() : ((AsyncPlayerConfigSource) this.environment.registrationClientProvider.get()).getUri();
	}
}
