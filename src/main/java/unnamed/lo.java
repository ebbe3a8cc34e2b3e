/*
 * Holds one lq reference, given at construction, in the public final field a.
 */
package unnamed;

public final class lo implements rl {
    public final lq a;

    public lo(lq a) {
        this.a = a;
    }
}
