package unnamed;

/**
 * Controller lifecycle as driven by ControllerLauncher and ControllerRegistry.
 */
interface Controller {
    void start();

    void attach(ScreenHost fragment);

    void notifyVisibility(ScreenHost fragment, boolean userVisible);

    void detach(ScreenHost fragment);

    boolean isAttachedTo(ScreenHost fragment);

    boolean isVisible();
}
