package unnamed;

/**
 * The player's controls overlay, as a PlayerView hands it out. UnpluggedPlayerControlsOverlayImpl
 * implements it.
 */
public interface ControlsOverlay {
}
