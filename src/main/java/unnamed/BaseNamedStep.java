/*
 * Abstract base that stores an optional public name; its execute is final and does nothing, so no
 * subclass can replace it.
 */
package unnamed;

public abstract class BaseNamedStep extends TimestampedEvent {
    public String name;

    @Override
    public final void execute() {
    }

    public BaseNamedStep(String str) {
        this.name = str;
    }

    public BaseNamedStep() {
    }

    /**
     * The int argument is ignored and name stays null.
     */
    public BaseNamedStep(int i) {
    }
}
