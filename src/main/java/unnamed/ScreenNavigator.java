package unnamed;

/**
 * Shows a screen: ActivityComponent2 hands one to MainActivityPeer, and the location fix flow
 * shows its pending screen once the fix is resolved.
 */
public interface ScreenNavigator {
    void showScreen();
}
