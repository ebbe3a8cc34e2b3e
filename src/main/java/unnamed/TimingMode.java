package unnamed;

/**
 * A thread-state slot as the trace callers read it (implemented by ThreadStateSlot); settings is
 * the default pair of slots.
 */
public interface TimingMode {
  ThreadStateHolder settings = ThreadStateSlot.DEFAULT_HOLDER;
}
