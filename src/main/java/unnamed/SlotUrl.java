/*
 * Abstract AdActivatable whose subclasses supply a URL string through getUrl.
 */
package unnamed;

public abstract class SlotUrl implements AdActivatable {
    public abstract String getUrl();
}
