/*
 * ResultCallback that ignores every result; RequestBinding.NOOP_CALLBACK holds one instance.
 */
package unnamed;

final class NoopResultCallback
implements ResultCallback {
    public NoopResultCallback() {
    }

    @Override
    public final void onResult(Object object) {
    }
}
