package unnamed;

import android.util.Pair;
import com.google.common.base.Optional;

public final class PairCombiner implements Combiner {
  @Override
  public final Object combine(Object fetchVisitorData,
                  Object fetchVisitorDataResponseConverter) {
    // The order matters: VisitorDataConsumer reads first as a Boolean and second as an
    // Optional. Other types fail here with ClassCastException.
    return new Pair(
        (Boolean) fetchVisitorData,
        (Optional) fetchVisitorDataResponseConverter);
  }
}
