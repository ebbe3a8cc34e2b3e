/*
 * Runnable that sets the finder's scanning flag back to false when run.
 */
package unnamed;

public final class ResetScanFlagTask implements Runnable {
    public final DialDeviceFinder scanner;

    public ResetScanFlagTask(DialDeviceFinder dialDeviceFinder) {
        this.scanner = dialDeviceFinder;
    }

    @Override
    public final void run() {
        this.scanner.scanning = false;
    }
}
