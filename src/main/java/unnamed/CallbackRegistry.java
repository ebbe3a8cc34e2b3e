/*
 * Message sink for one namespace that keeps pending CustomDataRequest callbacks in a synchronized
 * list so that all of them can be completed together.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallbackRegistry extends MessageSinkBase {
    public final List callbacks;

    public CallbackRegistry(String namespace, String tag) {
        super(namespace, tag);
        List synchronizedList;
        synchronizedList = DesugarCollections.synchronizedList(new ArrayList());
        this.callbacks = synchronizedList;
    }

    /**
     * Finishes every queued request with code 2002. The whole walk runs under the list's own lock,
     * because a synchronized list's iterator is not guarded by the list itself.
     */
    public final void notifyCallbacks() {
        List list = this.callbacks;
        synchronized (list) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((CustomDataRequest) it.next()).complete(2002);
            }
        }
    }
}
