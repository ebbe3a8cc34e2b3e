package unnamed;

/** Told when a spring animation ends. */
public interface SpringEndListener {
  void onSpringEnd(boolean canceled, float finalValue);
}
