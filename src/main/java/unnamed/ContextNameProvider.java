/*
 * Builds a WorkManagerClientConfiguration whose only set value is the application's package name,
 * taken from the context held in the injected component.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.Objects;

public final class ContextNameProvider implements Provider2 {
	private final InjectProvider contextHolder;

	public ContextNameProvider(InjectProvider contextHolder) {
		this.contextHolder = contextHolder;
	}

	@Override
	public final Object get() {
		Context appContext = ((bufy) contextHolder).a.a;
		Optional nullExecutor = Optional.absent();
		String packageName = appContext.getPackageName();
		// A null package name fails here with a NullPointerException.
		Optional process = Optional.of(Objects.requireNonNull(packageName));
		// The process name is the only non-default argument; every other slot gets
		// Optional.absent().
		return new WorkManagerClientConfiguration(nullExecutor, nullExecutor, nullExecutor, process,
			nullExecutor, nullExecutor, nullExecutor, nullExecutor, nullExecutor);
	}
}
