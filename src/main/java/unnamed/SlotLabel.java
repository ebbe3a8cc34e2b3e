/*
 * Abstract AdActivatable whose subclasses supply an id string through getId.
 */
package unnamed;

public abstract class SlotLabel implements AdActivatable {
    public abstract String getId();
}
