/*
 * When given true, removes the captured legacy screen from the manager's dialSessions and screens
 * collections and then notifies listeners. False does nothing.
 */
package unnamed;

public final class LegacyRemovalListener implements ValueConsumer {
    public final MdxServiceImpl manager;
    public final LegacyScreen legacyScreen;

    public LegacyRemovalListener(MdxServiceImpl manager, LegacyScreen legacyScreen) {
        this.manager = manager;
        this.legacyScreen = legacyScreen;
    }

    @Override
    public final void accept(Object param) {
        if ((Boolean) param) {
            LegacyScreen legacyScreen = this.legacyScreen;
            MdxServiceImpl manager = this.manager;
            manager.dialSessions.remove(legacyScreen);
            manager.screens.remove(legacyScreen);
            // The removals come before the notification, so listeners see the collections already
            // updated.
            manager.notifyListeners();
        }
    }

}
