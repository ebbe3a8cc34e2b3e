package unnamed;

/** Types of actions that can be taken on a subscription. */
public enum SubscriptionAction {
  /**
   * Reordering these constants changes each one's ordinal() value.
   */
  CANCEL,
  RESTORE,
  PAUSE,
  RESUME,
  FIX_PAYMENT,
  CONFIRM_PRICE_CHANGE,
  CONFIRM_PRICE_STEP_UP,
}
