package unnamed;

public final class PlaybackSignals {
    /**
     * Both fields hold the same buffer; signal exposes it as a bwkf.
     */
    public final bwjr rawSignal = new bwjr();
    public final bwkf signal = rawSignal;
}
