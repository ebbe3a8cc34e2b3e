/*
 * Lifecycle listener that passes TRUE to the component's connectedSubject when onRestart runs.
 */
package unnamed;

import javax.inject.Provider;

public final class NetworkConnectedListener implements RestartListener {
    public final Provider componentProvider;

    public NetworkConnectedListener(Provider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final void onRestart() {
        // The component is looked up on each call; an unset delegate throws IllegalStateException
        // and a provider that is not a DelegatingProvider throws ClassCastException.
        InjectProvider delegate = ((DelegatingProvider) this.componentProvider).delegate;
        if (delegate != null) {
            NetworkComponent component = (NetworkComponent) delegate.get();
            component.connectedSubject.b(Boolean.TRUE);
        } else {
            throw new IllegalStateException();
        }
    }
}
