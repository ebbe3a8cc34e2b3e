package unnamed;

/**
 * Marker interface for targets that commands can be posted to.
 */
public interface CommandTarget {}
