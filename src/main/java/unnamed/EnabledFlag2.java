/*
 * Immutable holder of one boolean flag, fixed by the constructor.
 */
package unnamed;

public class EnabledFlag2 {
    public final boolean flag;

    public EnabledFlag2(boolean flag) {
        this.flag = flag;
    }
}
