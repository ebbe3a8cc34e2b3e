/*
 * Runnable that applies REGISTRATION_FORCED to the registrar's state machine. It hands a mapped
 * RefreshReason to handleRefresh only when the resulting state is 3, which
 * RegistrationStateMachine yields only from its starting state 1. From any other state it drops
 * the request.
 */
package unnamed;

/** Refreshes the registration for a specific reason. */
public final class RefreshTask implements Runnable {
  public final RegistrarBase registrar;
  public final int reason;

  public RefreshTask(RegistrarBase registrar, int reason) {
    this.registrar = registrar;
    this.reason = reason;
  }

  @Override
  public final void run() {
    RegistrarBase registrar = this.registrar;
    if (registrar.stateMachine.transition(RegistrationPhase.REGISTRATION_FORCED) == 3) {
      // Reason codes: 1 user, 2 locale, 3 FCM token, anything else OS settings.
      RefreshReason tmpReason;
      switch (reason - 1) {
        case 0:
          tmpReason = RefreshReason.USER_CHANGED;
          break;
        case 1:
          tmpReason = RefreshReason.LOCALE_CHANGED;
          break;
        case 2:
          tmpReason = RefreshReason.FCM_TOKEN_CHANGED;
          break;
        default:
          tmpReason = RefreshReason.OS_SETTINGS_CHANGED;
          break;
      }
      registrar.handleRefresh(tmpReason);
    }
  }
}
