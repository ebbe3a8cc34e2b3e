/*
 * Reports a transient failure to an ErrorListener as a PermanentVolleyError, on whatever thread
 * runs it. The error is built from the exception's message alone, so the exception itself is not
 * attached.
 */
package unnamed;

import com.google.android.libraries.youtube.net.model.PermanentVolleyError;

public final class PermanentErrorRunnable implements Runnable {

    public final ErrorListener listener;
    public final TransientException error;

    public PermanentErrorRunnable(ErrorListener listener, TransientException transientException) {
        this.listener = listener;
        this.error = transientException;
    }

    @Override
    public void run() {
        TransientException transientException = error;
        String message = transientException.getMessage();
        PermanentVolleyError permanentError = new PermanentVolleyError(message);

        listener.onErrorResponse(permanentError);
    }
}
