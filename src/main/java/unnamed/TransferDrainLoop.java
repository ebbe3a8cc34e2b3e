/*
 * Calls processNext on the queue repeatedly and stops at the first call that returns false.
 */
package unnamed;

public final class TransferDrainLoop implements Runnable {
    public final RequestQueue2 owner;

    public TransferDrainLoop(RequestQueue2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        while (true) {
            if (!owner.processNext()) break;
        }
    }
}
