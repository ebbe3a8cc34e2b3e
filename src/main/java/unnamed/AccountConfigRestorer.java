package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds what an account config restore needs: the config provider, left unresolved, the tracer
 * and the scope the restore runs in.
 */
public final class AccountConfigRestorer {
	public final InjectProvider configProvider;
	public final TraceFactory tiktokTracer;
	public final CoroutineScope scope;

	public AccountConfigRestorer(InjectProvider configProvider, TraceFactory tiktokTracer, CoroutineScope scope) {
		this.configProvider = configProvider;
		this.tiktokTracer = tiktokTracer;
		this.scope = scope;
	}
}
