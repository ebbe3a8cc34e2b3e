/*
 * Interface for building a LegacyScreenSession from a screen, listeners, session source values and
 * a session id.
 */
package unnamed;

/**
 * Helper for creating screen sessions.
 */
public interface PlayerFactory {

  public LegacyScreenSession create(LegacyScreen request, SessionEventListener cloudSessionListener, IntValueListener sessionEvents, MdxSessionSource sessionSource, int sessionSourceLocal, String sessionId);
}
