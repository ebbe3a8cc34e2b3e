package unnamed;

final class ClockTicker extends Ticker {
    final Clock3 clock;

    public ClockTicker(Clock3 clock) {
        this.clock = clock;
    }

    /**
     * Returns the clock's nanoTime, so elapsed timing follows that clock.
     */
    @Override
    public final long a() {
        return this.clock.nanoTime();
    }
}
