/*
 * Provider that builds a new CommandDispatcher2 on each get call from a lifecycle owner, a panel
 * requester and a result holder.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class CommandDispatcherFactory implements Provider2 {
    private final InjectProvider lifecycleProvider;
    private final InjectProvider senderProvider;
    private final InjectProvider elementSourceHolder;

    public CommandDispatcherFactory(InjectProvider lifecycleProvider, InjectProvider senderProvider, InjectProvider elementSourceHolder) {
        this.lifecycleProvider = lifecycleProvider;
        this.senderProvider = senderProvider;
        this.elementSourceHolder = elementSourceHolder;
    }

    @Override
    public final Object get() {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) lifecycleProvider.get();

        // The holder is read straight from the stored value rather than through get, so the
        // injected provider must be an OptionalHolder2 or the cast fails.
        Object holder = ((OptionalHolder2) elementSourceHolder).value;

        PanelRequester panelRequester = ((PanelRequesterProvider) senderProvider).get();

        return new CommandDispatcher2(lifecycleOwner, panelRequester, (ResultHolder) holder);
    }
}
