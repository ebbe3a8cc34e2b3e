/*
 * Thread named "fonts-androidx" that sets priority 10 on itself through android.os.Process when it
 * starts, then runs the given Runnable.
 */
package unnamed;

final class PriorityThread extends Thread {
    private final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
