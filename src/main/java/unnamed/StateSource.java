/*
 * Abstract base whose subclasses supply action extension params and report whether they are
 * retained.
 */
package unnamed;

public abstract class StateSource {

    public StateSource() {
    }

    public abstract UnpluggedActionExtension createStateParams();

    public abstract boolean isRetained();
}
