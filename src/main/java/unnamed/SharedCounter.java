/*
 * Holds one value channel per instance; the constructor pushes 1 into it.
 */
package unnamed;

public final class SharedCounter {
    public static final SharedCounter DEFAULT = new SharedCounter();
    private final ValueChannel counter = new StateFlowWrapper(new bwjr(0));

    public SharedCounter() {
        this.counter.push(1);
    }
}
