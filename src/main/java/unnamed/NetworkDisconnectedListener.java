/*
 * Lifecycle listener that passes FALSE to the component's connectedSubject when onLowMemory runs.
 */
package unnamed;

import javax.inject.Provider;

public final class NetworkDisconnectedListener implements LowMemoryListener {
    public final Provider componentProvider;

    public NetworkDisconnectedListener(Provider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final void onLowMemory() {
        // The component is looked up on each call, so the delegate must be set by then or
        // IllegalStateException follows.
        InjectProvider delegate = ((DelegatingProvider) this.componentProvider).delegate;
        if (delegate != null) {
            NetworkComponent component = (NetworkComponent) delegate.get();
            component.connectedSubject.b(Boolean.FALSE);
        } else {
            throw new IllegalStateException();
        }
    }
}
