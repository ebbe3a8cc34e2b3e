/*
 * Abstract base whose subclasses each report a name and an integer priority.
 */
package unnamed;

abstract class Descriptor {

    public Descriptor() {
        super();
    }

    public abstract String getName();

    public abstract int getPriority();
}
