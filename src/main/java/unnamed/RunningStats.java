/*
 * Synchronized counters for one threshold: a lifetime total, a delta since it was last taken or
 * reset, the current unbroken run and the longest run seen.
 */
package unnamed;

final class RunningStats {
    private long total = 0;
    private long delta;
    private long run;
    private long peak;

    public RunningStats() {}

    final synchronized long takeDelta() {
        long q = this.delta;
        this.delta = 0;
        return q;
    }

    /**
     * Selector 1 returns the total, 2 the run, and any other value the peak.
     */
    final synchronized long get(int stat) {
        switch (stat) {
            case 2:
                return this.run;
            case 1:
                return this.total;
            default:
                return this.peak;
        }
    }

    final synchronized long getDelta() {
        return this.delta;
    }

    final synchronized void add(long duration) {
        this.total += duration;
        this.delta += duration;
        // A non-positive duration breaks the run; for example, adding 100, 50, 0 and 30 leaves run
        // 30 and peak 150.
        this.run = duration <= 0 ? 0 : this.run + duration;
        this.peak = Math.max(this.peak, this.run);
    }

    final synchronized void resetRun() {
        this.run = 0;
    }

    final synchronized void resetDelta() {
        this.delta = 0;
    }
}
