package unnamed;

/**
 * A watch panel host (first) paired with the command meant for it (second), as PanelPairCreator
 * combines them and PanelResultConsumer reads them back.
 */
public final class PanelPair {
    public final Object first;
    public final Object second;

    public PanelPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
