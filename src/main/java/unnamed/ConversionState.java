package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class ConversionState extends ComponentState2 {
  /**
   * Both holders are created in initState and passed on by reference in copyStateTo.
   */
  @CompareBy(type = 13) AtomicReference modelRef;
  @CompareBy(type = 13) AtomicReference cachedLayout;

  public ConversionState() {}

  @Override
  public final void restore(TaskMessage bundle) {
    Object[] values = bundle.params;
    int valuesIndex = bundle.type;
  }

  public ConversionState(int i) {
    super(0);
  }
}
