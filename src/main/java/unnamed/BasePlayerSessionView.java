package unnamed;

/**
 * Adds nothing to BasePlayerSession.
 */
public interface BasePlayerSessionView extends BasePlayerSession {
}
