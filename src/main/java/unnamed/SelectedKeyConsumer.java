/*
 * Receives keys from the SelectedKeyStore on behalf of an ItemStateTracker. If the arriving key
 * maps to a finished ItemState and a previous key is remembered, the controller is pointed back to
 * that key and the remembered key stays unchanged. Otherwise the arriving key is remembered.
 */
package unnamed;

public final class SelectedKeyConsumer implements ValueConsumer {
    public final ItemStateTracker state;

    public SelectedKeyConsumer(ItemStateTracker state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        ItemStateTracker statebro = this.state;
        String arrived = (String) obj;
        ItemState state = (ItemState) statebro.qualityByKey.get(arrived);
        if (state != null && state.finished) {
            String trollface = statebro.selectedKey;
            if (trollface != null) {
                statebro.config.setKey(trollface);
                return;
            }
        }
        statebro.selectedKey = arrived;
    }
}
