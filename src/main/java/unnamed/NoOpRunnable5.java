/*
 * run() boxes false and reads it back, discarding the result, so running it has no effect.
 */
package unnamed;

public final class NoOpRunnable5 implements Runnable {
    @Override
    public final void run() {
        boolean falseValue = false;
        Boolean falseBoxed = falseValue;
        falseBoxed.booleanValue();
    }
}
