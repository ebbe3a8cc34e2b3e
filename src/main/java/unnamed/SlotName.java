/*
 * Abstract AdActivatable whose subclasses supply a name string through getName.
 */
package unnamed;

public abstract class SlotName implements AdActivatable {
    public abstract String getName();
}
