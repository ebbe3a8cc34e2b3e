package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The local network permission flow of one activity: the activity it runs in, the scope and
 * context its coroutine is launched with (MainActivity launches LocalNetworkPermissionTask on
 * them), and the pieces the flow works with. LocalNetworkPermissionFlowFactory builds it.
 */
public final class LocalNetworkPermissionFlow {
    public final FragmentActivity activity;
    public final InjectProvider stateProvider;
    public final CoroutineScope scope;
    public final CoroutineContext coroutineContext;
    public final InteractionLogger interactionLogger;
    public final CxClientProvider client;

    public LocalNetworkPermissionFlow(FragmentActivity activity, InjectProvider stateProvider,
            CoroutineScope scope, CoroutineContext coroutineContext,
            InteractionLogger interactionLogger, CxClientProvider client) {
        this.activity = activity;
        this.stateProvider = stateProvider;
        this.scope = scope;
        this.coroutineContext = coroutineContext;
        this.interactionLogger = interactionLogger;
        this.client = client;
    }
}
