/*
 * Transaction callback that ignores its result: accept only checks the record for null and
 * discards the answer to whether its key set is empty.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

public final class EmptyTransactionCallback extends TransactionCallback {
    @Override
    public final void accept(final TransactionContextOuterClass$TransactionContext ctx, final TransactionRecord tx) {
        if (tx != null) {
            tx.keys().isEmpty();
        }
    }

    public EmptyTransactionCallback() {
        super(0);
    }
}
