/*
 * Abstract AdActivatable whose subclasses supply a description string through getDescription.
 */
package unnamed;

public abstract class SlotDescription implements AdActivatable {
    public abstract String getDescription();
}
