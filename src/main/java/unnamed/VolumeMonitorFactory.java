/*
 * Supplies a new VolumeMonitor on each get, built from the application context and the executor
 * its two providers give.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Provides a new VolumeMonitor over the application context and the background executor.
 */
public final class VolumeMonitorFactory implements Provider2 {
  public final InjectProvider contextFactory;
  public final InjectProvider executorProvider;

  public VolumeMonitorFactory(InjectProvider contextFactory, InjectProvider executorProvider) {
    this.contextFactory = contextFactory;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Reads the context through fields of the cast provider, so contextFactory must be a bufy or
    // this throws ClassCastException.
    Context appContext = ((bufy) this.contextFactory).a.a;
    return new VolumeMonitor(appContext, (ListeningExecutorService) this.executorProvider.get());
  }
}
