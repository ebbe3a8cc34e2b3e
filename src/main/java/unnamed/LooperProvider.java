/*
 * Starts a new daemon thread, named from "Lite Thread #%d", that prepares and runs a Looper, and
 * returns that Looper once the thread has published it. The thread is built like the Lite pool's
 * threads: the injected factory inside ThreadFactoryWrapper and a named factory, started with a
 * runnable that sets up StrictMode before LooperSetupRunnable runs. Each get() call starts another
 * thread and blocks the caller until its Looper is ready.
 */
package unnamed;
import com.google.common.util.concurrent.Uninterruptibles;

import android.os.Looper;
import android.os.StrictMode;

import com.google.common.util.concurrent.SettableFuture;

import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;

public final class LooperProvider implements Provider2 {
  private final InjectProvider holderFactory;
  private final InjectProvider threadFactoryProvider;

  public LooperProvider(
      InjectProvider holderFactory, InjectProvider threadFactoryProvider) {
    this.holderFactory = holderFactory;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public final Object get() {
    InterceptorHolderFactory holderFactoryHolder = (InterceptorHolderFactory) holderFactory;
    ProviderHolder holder = new ProviderHolder(holderFactoryHolder.interceptorProvider);

    ThreadFactory factory = (ThreadFactory) threadFactoryProvider.get();

    // Set by LooperSetupRunnable on the new thread to that thread's Looper.
    SettableFuture looperFuture = SettableFuture.create();

    ThreadFactoryWrapper wrapped = new ThreadFactoryWrapper(factory);
    NamedThreadFactoryBuilder builder = new NamedThreadFactoryBuilder();
    builder.daemon = Boolean.TRUE;
    Object[] noArgs = {0};
    String liteName = "Lite Thread #%d";
    // Formatting once only checks the pattern; the builder keeps the pattern itself.
    String.format(Locale.ROOT, liteName, noArgs);
    builder.nameFormat = liteName;
    builder.backingThreadFactory = wrapped;
    ThreadFactory baseFactory = NamedThreadFactoryBuilder.build(builder);

    StrictMode.ThreadPolicy.Builder policyBuilder = new StrictMode.ThreadPolicy.Builder();

    PolicyThreadFactory policyFactory =
        new PolicyThreadFactory(holder, baseFactory, policyBuilder);

    Runnable setupRunnable = new LooperSetupRunnable(looperFuture);

    ProviderHolder providerHolderField = policyFactory.providerHolder;
    ThreadFactory delegateFactory = policyFactory.delegateFactory;
    StrictMode.ThreadPolicy.Builder policyBuilderField = policyFactory.policyBuilder;

    PolicyInstallingRunnable policyRunnable =
        new PolicyInstallingRunnable(providerHolderField, policyBuilderField, setupRunnable);

    // Does by hand what PolicyThreadFactory.newThread does, but with the looper setup as the task;
    // it needs the built named factory to be a ThreadFactoryConfig.
    ThreadFactoryConfig config = (ThreadFactoryConfig) delegateFactory;

    NamedThreadFactoryBuilder.createThread(
            config.backingFactory,
            config.nameFormat,
            config.count,
            config.daemon,
            config.priority,
            policyRunnable)
        .start();

    try {
      // Keeps waiting through interrupts until the future is set; an ExecutionException is
      // rethrown as RuntimeException, and a null Looper fails at getClass().
      Object result = Uninterruptibles.getUninterruptibly(looperFuture);
      Looper looper = (Looper) result;
      looper.getClass();
      return looper;
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
