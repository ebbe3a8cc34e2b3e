/*
 * Provider whose get builds a new PanelLogging on every call from the current CommandSession and
 * SheetSource. It also makes a LifecycleBinder over the Lifecycle of the LifecycleOwner reached
 * through lifecycleProvider.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class PanelLoggingFactory implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider lifecycleProvider;

    public PanelLoggingFactory(InjectProvider valueProvider, InjectProvider valueProvider2, InjectProvider valueProvider3) {
        this.serviceProvider = valueProvider;
        this.controllerProvider = valueProvider2;
        this.lifecycleProvider = valueProvider3;
    }

    @Override
    public final Object get() {
        CommandSession orchestrator = (CommandSession) this.serviceProvider.get();
        SheetSource panelController = (SheetSource) this.controllerProvider.get();
        // The casts require lifecycleProvider to be a LifecycleFromHolderFactory whose provider is
        // a LifecycleProvider. getClass then fails fast with NullPointerException if no Lifecycle
        // came back.
        Lifecycle eventSource = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle();
        eventSource.getClass();
        LifecycleBinder lifecycleObserver = new LifecycleBinder(eventSource);
        return new PanelLogging(orchestrator, panelController, lifecycleObserver);
    }
}
