package unnamed;

/**
 * Thrown by the ad slot manager when an ad break cannot be requested or played; the cue tasks catch
 * it and log it or fall back.
 */
public class AdFlowException extends Exception {
  public AdFlowException(String message) {
    super(message);
  }
}
