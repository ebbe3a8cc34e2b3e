/*
 * Base callback in which every method throws UnsupportedOperationException, so a subclass must
 * override each callback it expects to receive.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class UnsupportedResultCallbackBase extends BaseResultCallback {
    /**
     * Only onStatus, onStatusError and onRetry can be overridden. The six lifecycle methods are
     * final, so in a subclass they always throw.
     */
    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusError(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStop() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onConnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDisconnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRetry() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFinish() {
        throw new UnsupportedOperationException();
    }
}
