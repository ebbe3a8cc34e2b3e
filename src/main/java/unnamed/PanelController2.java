package unnamed;

/**
 * Engagement panel size controller. Holds the panel's disposables, its expanded and collapsed
 * offset streams, and the latest height and state that the panel's stream consumers store.
 */
public final class PanelController2 {
    public final DisposableBag disposables = new DisposableBag();
    public Observable2 expandedStream;
    public Observable2 collapsedStream;
    public int currentHeight;
    public PanelState currentState;
    /** The lifecycle the panel's disposables are cleared at the end of. */
    public LifecycleBinder lifecycleOwner;
}
