/*
 * Callback contract with one no-argument run method for subclasses.
 */
package unnamed;

public abstract class AbstractRunCallback {
    public abstract void run();
}
