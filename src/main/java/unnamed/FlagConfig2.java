/*
 * Holds one boolean flag; the no-argument constructor sets it to false.
 */
package unnamed;

public class FlagConfig2 {
    public final boolean enabled;

    public FlagConfig2(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagConfig2() {
        this(false);
    }
}
