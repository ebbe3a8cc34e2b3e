/*
 * When given true, removes the captured cast screen from the manager's castSessions and screens
 * collections and then notifies the manager's listeners. False changes nothing.
 */
package unnamed;

public final class CastRemovalListener implements ValueConsumer {
    public final MdxServiceImpl manager;
    public final CastScreenInfo castScreen;

    public CastRemovalListener(MdxServiceImpl manager, CastScreenInfo castScreen) {
        this.manager = manager;
        this.castScreen = castScreen;
    }

    @Override
    public final void accept(Object param) {
        // The argument is unboxed, so a null value throws NullPointerException instead of being
        // treated as false.
        if ((Boolean) param) {
            CastScreenInfo castScreen = this.castScreen;
            MdxServiceImpl manager = this.manager;
            manager.castSessions.remove(castScreen);
            manager.screens.remove(castScreen);
            manager.notifyListeners();
        }
    }

}
