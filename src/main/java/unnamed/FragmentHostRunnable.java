/*
 * Applies the flags recorded as pending on a DialogDelegate, then resets its pending state.
 */
package unnamed;

final class FragmentHostRunnable implements Runnable {
    final DialogDelegate host;

    public FragmentHostRunnable(DialogDelegate fragmentHost) {
        this.host = fragmentHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogDelegate fragmentHost = this.host;
        // Each bit is checked on its own. With pendingFlags 0x1001, applyFlag(0) runs and then
        // applyFlag(108) runs.
        if ((fragmentHost.pendingFlags & 0x1) != 0) {
            fragmentHost.applyFlag(0);
        }
        if ((fragmentHost.pendingFlags & 0x1000) != 0) {
            fragmentHost.applyFlag(108);
        }
        // The reset comes after the flags are applied, so any flag raised during the applyFlag
        // calls is discarded rather than handled on a later run.
        fragmentHost.dirty = false;
        fragmentHost.pendingFlags = 0;
    }
}
