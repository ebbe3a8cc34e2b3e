/*
 * Sets the owning logger's state to 3 whenever a low-memory callback arrives.
 */
package unnamed;

final class StateThreeListener implements LowMemoryListener {
    final ThreadLatencyLogger cls;

    public StateThreeListener(ThreadLatencyLogger cls) {
        this.cls = cls;
    }

    @Override
    public final void onLowMemory() {
        this.cls.state = 3;
    }
}
