/*
 * Forwards each AccountsResponse to a ResponseListener2 held only weakly, so this consumer does
 * not keep the listener reachable; once the listener is collected, responses are dropped without
 * notice.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakResponseConsumer implements ResponseAcceptor {
    public final WeakReference listenerRef;

    public WeakResponseConsumer(WeakReference listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public final void accept(Object responseObj) {
        WeakReference wr = this.listenerRef;
        AccountsResponse payload = (AccountsResponse) responseObj;
        ResponseListener2 listener = (ResponseListener2) wr.get();
        if (listener != null) {
            listener.onResponse(payload);
        }
    }
}
