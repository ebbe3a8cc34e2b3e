package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextNameProvider implements Provider2 {
	private final InjectProvider contextHolder;

	public ContextNameProvider(InjectProvider contextHolder) {
		this.contextHolder = contextHolder;
	}

	@Override
	public final Object get() {
		Context appContext = ((AppContextProvider) contextHolder).appContext.context;
		DEFAULT nullExecutor = DEFAULT.INSTANCE;
		String packageName = appContext.getPackageName();
		// requireNonNull throws NullPointerException if the context has no package name, before
		// any configuration is built.
		ProcessName process = new ProcessName((String) Objects.requireNonNull(packageName));
		// The process name is the only non-default argument; every other slot gets
		// DEFAULT.INSTANCE.
		return new WorkManagerClientConfiguration(nullExecutor, nullExecutor, nullExecutor, process,
			nullExecutor, nullExecutor, nullExecutor, nullExecutor, nullExecutor);
	}
}
