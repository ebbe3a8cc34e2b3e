package unnamed;

import java.util.Map;

/**
 * The direct-update controller an element builder is given for its style: it takes the metric
 * values (per DynamicPropType) the builder has collected.
 */
public interface StyleProvider extends DirectUpdateProcessorWrapper {
  default void applyMetrics(Map<DynamicPropType, Float> metrics) {
    updateValues(metrics);
  }
}
