package unnamed;

/**
 * A show status value that resets the blackout observer's state when it arrives; nothing is read
 * from it.
 */
public interface ShowStatus {
}
