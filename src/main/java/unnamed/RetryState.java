/*
 * Immutable retry step posted as a message: attempt index, -1 before any retry, plus key and
 * listener.
 */
package unnamed;

final class RetryState {
    final int attempt;
    final DialDeviceId key;
    final ScreenNotFoundHandler listener;

    public RetryState(int attempt, DialDeviceId key, ScreenNotFoundHandler listener) {
        this.attempt = attempt;
        this.key = key;
        this.listener = listener;
    }
}
