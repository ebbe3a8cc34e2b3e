/*
 * Carries no state; both constructors do nothing with their input.
 */
package unnamed;

public final class Counter {
    public Counter() {
    }

    public Counter(int i) {
    }
}
