/*
 * Abstract AdActivatable whose subclasses supply a title string through getTitle.
 */
package unnamed;

public abstract class SlotTitle implements AdActivatable {
    public abstract String getTitle();
}
