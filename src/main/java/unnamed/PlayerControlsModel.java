package unnamed;

/**
 * The player controls model a PlayerSessionState holds; its callers use no member of it.
 */
public interface PlayerControlsModel {
}
