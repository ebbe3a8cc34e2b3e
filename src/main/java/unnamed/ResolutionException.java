package unnamed;

/**
 * Thrown by a CommandHandler that cannot resolve the command it was given.
 */
public class ResolutionException extends Exception {
    public ResolutionException() {
    }
}
