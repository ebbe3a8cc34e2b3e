/*
 * Immutable holder of one boolean flag, fixed by the constructor.
 */
package unnamed;

public class FlagValue {
    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }
}
