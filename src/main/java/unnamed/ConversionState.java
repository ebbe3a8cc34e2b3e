/*
 * State container for LazyConvertedElement, holding one AtomicReference for the weakly referenced
 * model and one for the cached Component, both carried unchanged from state to state.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicReference;

final class ConversionState extends StateContainer {
  @Comparable(type = 13) AtomicReference modelRef;
  @Comparable(type = 13) AtomicReference cachedLayout;

  public ConversionState() {}

  @Override
  public final void applyStateUpdate(StateContainer.StateUpdate bundle) {
    Object[] values = bundle.params;
    int valuesIndex = bundle.type;
  }

  /**
   * Called by LazyConvertedElement.createState; the int argument is not used.
   */
  public ConversionState(int i) {
    super();
  }
}
