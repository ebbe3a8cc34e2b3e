/*
 * On a successful list response, queues each label from the response as a new callback token under
 * the account key and maps each one to the same AccountIdentity in the owner's identitiesById. It
 * then reports a state and passes the response to the listener. It shares this state with the
 * IdentityRequestQueue that created it and does nothing when the listener is null.
 */
package unnamed;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;

import j$.util.Map$_EL;

import java.util.Queue;

public final class SuccessHandler implements ResultConsumer {
    public final AccountIdentity identity;
    public final String accountKey;
    public final IdentityRequestQueue queueOwner;

    public SuccessHandler(IdentityRequestQueue queueOwner, String accountKey,
                   AccountIdentity identity) {
        this.queueOwner = queueOwner;
        this.accountKey = accountKey;
        this.identity = identity;
    }

    @Override
    public final void accept(Object obj) {
        ResponseParser response = (ResponseParser) obj;
        IdentityCallback listener = queueOwner.listener;
        if (listener != null) {
            // computeIfAbsent reuses the account's queue if it is still in the map; otherwise it
            // adds a new queue at the end of the iteration order.
            Queue<String> queue = (Queue<String>) Map$_EL.computeIfAbsent(
                    queueOwner.queuesByKey,
                    this.accountKey,
                    new QueueFactory());
            for (Object label : response.collectAllLabels()) {
                AccountIdentity accountIdentity = identity;
                String str = (String) label;
                
                queue.add(str);
                queueOwner.identitiesById.put(str, accountIdentity);
            }
            
            int state;

            // Example: two labels leave the queue non-empty and report state 2; no labels and no
            // tokens left for the account report state 1.
            if (true != queue.isEmpty()) {
                state = 2;
            } else {
                state = 1;
            }
            
            listener.onStateChanged(this.accountKey, state);
            listener.onResult(accountKey, response);
        }
    }
}
