/*
 * BaseBox subtype that adds a public int flags field for its subclasses.
 */
package unnamed;

public abstract class FlaggedBox extends BaseBox implements Box {

    public int flags;

    protected FlaggedBox(String type) {
        super(type);
    }
}
