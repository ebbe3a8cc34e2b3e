package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * The metric dispatcher a MetricComponent holds, assembled from the parts of the dispatcher
 * module (abdk). No caller reads the parts back; the members MetricEventBuilder reads (a_2, b, c)
 * are not written, since the tree does not show how they come from these parts.
 */
public final class abdj {
  public abdj(Context context, Executor executor, abdn sampler, Lazy backgroundTasks, Optional locallyEnabled, Provider configProvider, abdd dispatcher) {
  }
}
