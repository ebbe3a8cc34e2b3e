package unnamed;

/** Takes over minimize and fullscreen from the player controls overlay and hears when they hide. */
public interface ControlsDelegate {
    void onControlsHidden();

    void onMinimize();

    void onFullscreen();
}
