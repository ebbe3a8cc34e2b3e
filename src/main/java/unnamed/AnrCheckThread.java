/*
 * Watchdog thread named "ANRGuard-Thread"; its whole body is one call to the component's poll with
 * -999.
 */
package unnamed;

final class AnrCheckThread extends Thread {
    final ExitReasonComponent checker;

    public AnrCheckThread(ExitReasonComponent exitReasonComponent) {
        super("ANRGuard-Thread");
        this.checker = exitReasonComponent;
    }

    @Override
    public final void run() {
        this.checker.poll(-999);
    }
}
