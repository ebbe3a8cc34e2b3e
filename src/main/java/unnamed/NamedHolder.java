/*
 * BaseNamedStep subclass that stores one immutable string, name2, given at construction.
 */
package unnamed;

public class NamedHolder extends BaseNamedStep {
    public final String name2;

    public NamedHolder(String name2) {
        this.name2 = name2;
    }
}
