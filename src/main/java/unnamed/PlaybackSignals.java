package unnamed;

public final class PlaybackSignals {
    /**
     * Both fields hold the same buffer; signal exposes it as a PlaybackSubject.
     */
    public final bwjr rawSignal = new bwjr();
    public final PlaybackSubject signal = rawSignal;
}
