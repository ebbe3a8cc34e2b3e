/*
 * When run, reports an invalid URI to the listener as a PermanentVolleyError whose message is
 * "Invalid URI " followed by the URI text, or "null" for a null URI.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.model.PermanentVolleyError;

public final class InvalidUriErrorRunnable implements Runnable {
    public final ErrorListener listener;
    public final Uri uri;

    public InvalidUriErrorRunnable(ErrorListener listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public final void run() {
        Uri uri = this.uri;
        PermanentVolleyError error = new PermanentVolleyError("Invalid URI ".concat(String.valueOf(String.valueOf(uri))));
        this.listener.onErrorResponse(error);
    }
}
