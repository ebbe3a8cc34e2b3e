package unnamed;

/**
 * Ids of the mini-app focus states (BaseState and its subclasses).
 */
public enum MiniAppState {
    MINI_APP_STATE_ROOT,
    MINI_APP_STATE_START,
    MINI_APP_STATE_IN_FOCUS,
    MINI_APP_STATE_USER_ACTIVE,
    MINI_APP_STATE_USER_IDLE,
    MINI_APP_STATE_OUT_OF_FOCUS,
    MINI_APP_STATE_END
}
