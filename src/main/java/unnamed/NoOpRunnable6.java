/*
 * Runnable that does nothing. PlayerResponseLoader substitutes it for the callback when flag 8 is
 * set.
 */
package unnamed;

public final class NoOpRunnable6 implements Runnable {

    @Override
    public final void run() {
    }
}
