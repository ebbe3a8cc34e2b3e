package unnamed;

/**
 * Host of state listeners that the badge and watched-state presenters register with: attach adds
 * a listener, detach removes it.
 */
public interface ListenerHost {
  void attach(Object listener);

  void detach(Object listener);
}
