/*
 * Builds a ServiceStarter from the set held by the injected SetBinding. Each get call creates a
 * new starter over that set.
 */
package unnamed;

import java.util.Set;

public final class ServiceStarterProvider implements Provider2 {
	private final InjectProvider setProvider;

	public ServiceStarterProvider(InjectProvider setProvider) {
		this.setProvider = setProvider;
	}

	@Override
	public final Object get() {
		Set set = (Set) ((SetBinding) setProvider).set;
		return new ServiceStarter(set);
	}
}
