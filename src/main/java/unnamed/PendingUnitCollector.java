package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects a cached PaintUnit only if it differs from the pending one, its u() is null and l() is
 * true. It always returns Unit.INSTANCE.
 */
public final class PendingUnitCollector implements Function2<Object, Object, Object> {
  public final FlatHashMap cache;
  public final List outputs;

  public PendingUnitCollector(FlatHashMap cache, List outputs) {
    this.cache = cache;
    this.outputs = outputs;
  }

  @Override
  public final Object invoke(Object id, Object pendingUnit) {
    int nodeId = (Integer) id;
    Object cachedValue = cache.get(nodeId);
    if (cachedValue != pendingUnit && (cachedValue instanceof PaintUnit)) {
      PaintUnit cachedUnit = (PaintUnit) cachedValue;
      if (cachedUnit.u() == null) {
        if (cachedUnit.l()) {
          outputs.add(cachedUnit);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
