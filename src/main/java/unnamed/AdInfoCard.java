/*
 * Abstract AdActivatable whose subclasses supply a name through getName.
 */
package unnamed;

public abstract class AdInfoCard implements AdActivatable {
    public abstract String getName();
}
