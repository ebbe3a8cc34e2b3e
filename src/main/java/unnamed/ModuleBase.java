package unnamed;

/**
 * Common base of the modules and factories that extend it. A subclass may pass an int kind to the
 * constructor; the no-argument constructor leaves it 0.
 */
public abstract class ModuleBase {

    /** The kind the subclass passed to the constructor, 0 when none. */
    public final int kind;

    protected ModuleBase() {
        this(0);
    }

    protected ModuleBase(int kind) {
        this.kind = kind;
    }
}
