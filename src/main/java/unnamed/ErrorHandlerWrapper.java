package unnamed;

/** Runs tasks for a feature on the executor chosen for it (the name some callers give a ConcurrencyArbiter). */
public interface ErrorHandlerWrapper {
  void dispatch(ArbiterFeature feature, Runnable task);
}
