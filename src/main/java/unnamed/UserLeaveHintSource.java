package unnamed;

/**
 * Accepts listeners to run when the user is about to leave.
 */
public interface UserLeaveHintSource {
  /**
   * Each call registers one listener to run on the leave hint.
   */
  void addOnUserLeaveHintListener(Runnable listener);
}
