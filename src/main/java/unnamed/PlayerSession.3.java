package unnamed;

/**
 * Adds nothing to BasePlayerSession.
 */
public interface PlayerSession extends BasePlayerSession {
}
