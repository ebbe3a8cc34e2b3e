/*
 * Thread factory that makes every thread run PolicyInstallingRunnable, with one shared policy
 * builder and interceptor holder, before the given task.
 */
package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public final class PolicyThreadFactory implements ThreadFactory {
  public final ProviderHolder providerHolder;
  public final ThreadFactory delegateFactory;
  public final StrictMode.ThreadPolicy.Builder policyBuilder;

  public PolicyThreadFactory(
      ProviderHolder providerHolder,
      ThreadFactory delegateFactory,
      StrictMode.ThreadPolicy.Builder policyBuilder) {
    this.providerHolder = providerHolder;
    this.delegateFactory = delegateFactory;
    this.policyBuilder = policyBuilder;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    PolicyInstallingRunnable policyRunnable =
        new PolicyInstallingRunnable(providerHolder, policyBuilder, runnable);
    ThreadFactory factory = delegateFactory;
    // Threads come from NamedThreadFactoryBuilder.createThread with the delegate's settings
    // instead of its newThread, so the delegate must be a ThreadFactoryConfig or this throws
    // ClassCastException.
    ThreadFactoryConfig config = (ThreadFactoryConfig) factory;
    return NamedThreadFactoryBuilder.createThread(
        config.backingFactory,
        config.nameFormat,
        config.count,
        config.daemon,
        config.priority,
        policyRunnable);
  }
}
