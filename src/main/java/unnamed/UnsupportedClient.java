/*
 * Callback stub whose string-result and completion handlers both throw
 * UnsupportedOperationException.
 */
package unnamed;

public class UnsupportedClient extends AuthServiceCallbacks {
    @Override
    public void onStringResult(String pkg) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete() {
        throw new UnsupportedOperationException();
    }
}
