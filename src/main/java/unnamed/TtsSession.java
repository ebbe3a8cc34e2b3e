package unnamed;

/**
 * Marks a text-to-speech session.
 */
public interface TtsSession {
}
