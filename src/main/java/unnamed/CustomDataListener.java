package unnamed;

/**
 * Receives the custom data the cast receiver sends on the custom-data channel (the channel holds
 * one; its users reach the implementation's own members).
 */
public interface CustomDataListener {
}
