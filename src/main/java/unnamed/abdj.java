package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.Lazy;

/**
 * The metric dispatcher a MetricComponent holds, assembled from the parts of the dispatcher
 * module (abdk). The parts are kept as given.
 */
public final class abdj {
  public final Context context;
  public final Executor executor;
  public final abdn sampler;
  public final Lazy backgroundTasks;
  public final Optional locallyEnabled;
  public final Provider configProvider;
  public final abdd dispatcher;

  public abdj(Context context, Executor executor, abdn sampler, Lazy backgroundTasks, Optional locallyEnabled, Provider configProvider, abdd dispatcher) {
    this.context = context;
    this.executor = executor;
    this.sampler = sampler;
    this.backgroundTasks = backgroundTasks;
    this.locallyEnabled = locallyEnabled;
    this.configProvider = configProvider;
    this.dispatcher = dispatcher;
  }
}
