/*
 * Casts each accepted value to WatchPanelHost and calls onPanelShown on it.
 */
package unnamed;

public final class NotifyConsumer implements ValueConsumer {

    @Override
    public final void accept(Object host) {
        ((WatchPanelHost) host).onPanelShown();
    }
}
