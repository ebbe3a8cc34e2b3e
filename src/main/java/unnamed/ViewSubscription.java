package unnamed;

/** A subscription a panel holds for its view; dispose ends it. */
public interface ViewSubscription {
    void dispose();
}
