/*
 * Sends a panel request to a handler by asking every handler in the injected set whether it can
 * handle, then calling handle() on the first match in set iteration order. With no match it
 * returns an already-failed future holding an IllegalStateException that names the request's panel
 * ID. With several matches it logs their class names as an error and still uses the first. The
 * request is read only for its panel ID.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class PanelHandlerRegistry {
    private final Set handlers;

    public PanelHandlerRegistry(final Set set) {
        super();
        // getClass() rejects a null set with NullPointerException at construction.
        set.getClass();

        this.handlers = set;
    }

    public final ListenableFuture handlePanelRequest(final PanelRequest panelRequest) {
        ArrayList<PanelHandler> matchingHandlers = new ArrayList<>();
        Set set = this.handlers;

        Iterator iter = set.iterator();
        // Every handler is asked, even after a match, so all matches can be reported.
        while(iter.hasNext()) {
            Object handler = iter.next();
             if (((PanelHandler) handler).canHandle()){
                 matchingHandlers.add((PanelHandler) handler);
			 }
        }

        ListenableFuture res;

        if (matchingHandlers.isEmpty()) {
            String panelId = ((PanelRequestMessage) panelRequest.getBuilder().instance).panelId;
            panelId.getClass();

            IllegalStateException e = new IllegalStateException(StringConcat.concatCharPrefix((byte) 39, panelId,
                    "No registered handler can process the request for panel ID '"));
            // The failure is returned inside a future rather than thrown, so callers receive it
            // through their future callbacks.
            ListenableFuture listenaberror = Futures.immediateFailedFuture(e);

            res = listenaberror;
        } else {

            if (matchingHandlers.size() > 1) {
                String panelId = ((PanelRequestMessage) panelRequest.getBuilder().instance).panelId;
                panelId.getClass();

                Collection listHandlerClasses = new ArrayList(matchingHandlers.size());
                Iterator listHandlerNames = matchingHandlers.iterator();
                while (listHandlerNames.hasNext()) {
                    PanelHandler h = (PanelHandler) listHandlerNames.next();
                    String clientHandlerClsName = h.getClass().getName();
                    listHandlerClasses.add(clientHandlerClsName);
                }

                Log.e("ClientPanelHandlerRegistry", "Multiple handlers matched request for panel ID '" + panelId + "': " + listHandlerClasses, null);
            }

            if (matchingHandlers.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // With several matches the choice depends on iteration order: if handlers A and B both
            // match, whichever the iterator returned first handles the request.
            PanelHandler handler = (PanelHandler) matchingHandlers.get(0);
            res = handler.handle();
        }

        return res;
	}
}
