package unnamed;

/**
 * StateResetConsumer3 calls onReset before it clears the observer's tracked state.
 */
public interface AdStateListener {
  void onReset();

  void onConfigLoaded(PlayerErrorEvent renderer);
}
