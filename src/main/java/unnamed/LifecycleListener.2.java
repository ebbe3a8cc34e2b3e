package unnamed;

/**
 * Notified when the owner is attached and when it is detached.
 */
public interface LifecycleListener {
  void onAttach();

  void onDetach();

}
