/*
 * Sets the logger's state to 2 on restart; sendEvent then marks events restarted.
 */
package unnamed;

final class StateTwoListener implements RestartListener {
    final ThreadLatencyLogger cls;

    public StateTwoListener(ThreadLatencyLogger cls) {
        this.cls = cls;
    }

    @Override
    public final void onRestart() {
        this.cls.state = 2;
    }
}
