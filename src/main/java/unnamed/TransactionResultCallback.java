/*
 * Transaction callback that ignores both the context and the record and only signals onComplete to
 * the wrapped element callback.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TransactionCallback;
import com.google.android.libraries.elements.interfaces.TransactionRecord;
import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

final class TransactionResultCallback extends TransactionCallback {

	final ElementCallback callback;

	public TransactionResultCallback(final ElementCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void accept(final TransactionContextOuterClass$TransactionContext context, final TransactionRecord record) {
		this.callback.onComplete();
	}
}
