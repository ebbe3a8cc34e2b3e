/*
 * Callback whose onResolved does nothing, used by CommandResolver2 when no listener is supplied.
 */
package unnamed;

public final class NoOpCommandListener implements ResolveCallback {

    @Override
    public final void onResolved() {
    }
}
