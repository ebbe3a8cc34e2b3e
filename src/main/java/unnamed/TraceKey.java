/*
 * Has no fields and no equals override, so keys compare by identity and each instance is distinct.
 */
package unnamed;

public final class TraceKey {
    public TraceKey() {
    }

    public TraceKey(int i) {
    }
}
