package unnamed;

public final class PlaybackSignals {
    /**
     * Both fields hold the same buffer; signal exposes it as a PlaybackSubject.
     */
    public final DefaultBuffer rawSignal = new DefaultBuffer();
    public final PlaybackSubject signal = rawSignal;
}
