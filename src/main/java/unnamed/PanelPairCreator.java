/*
 * Combiner that pairs a panel host with a command into a PanelPair, casting each input to its
 * expected type.
 */
package unnamed;

public final class PanelPairCreator implements Combiner {
    @Override
    public final Object combine(Object panelId, Object item) {
        WatchPanelHost typedPanelId = (WatchPanelHost) panelId;
        Command typedItem = (Command) item;
        return new PanelPair(typedPanelId, typedItem);
    }
}
