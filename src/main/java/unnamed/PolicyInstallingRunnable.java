/*
 * Runs first on each newly created thread: it sets up StrictMode for that thread from a shared
 * builder, then runs the real task.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.StrictMode;
import android.util.Log;

public final class PolicyInstallingRunnable implements Runnable {
  public final ProviderHolder providerHolder;
  public final StrictMode.ThreadPolicy.Builder policyBuilder;
  public final Runnable delegateRunnable;

  public PolicyInstallingRunnable(
      ProviderHolder providerHolder,
      StrictMode.ThreadPolicy.Builder policyBuilder,
      Runnable delegateRunnable) {
    this.providerHolder = providerHolder;
    this.policyBuilder = policyBuilder;
    this.delegateRunnable = delegateRunnable;
  }

  @Override
  public final void run() {
    // The builder is one mutable object shared by all threads of a factory, so it is configured
    // and built only under its lock.
    synchronized (policyBuilder) {
    // Violations go to a listener that drops them.
    policyBuilder.penaltyListener(DirectExecutor.INSTANCE, new NoOpViolationListener());
    Optional interceptorValue =
        (Optional) ((InstanceProvider) providerHolder.provider).instance;
    // With an interceptor present, the interceptor is installed and the policy built here is not
    // set on the thread.
    if (interceptorValue.isPresent()) {
      try {
        ThreadInterceptor interceptor = (ThreadInterceptor) interceptorValue.get();
        policyBuilder.build();
        interceptor.install();
      } catch (Exception e) {
        // If installing fails, the thread falls back to the same logging, crashing policy used
        // when there is no interceptor.
        Log.e("AndroidExecutorsModule", "Failed to install thread interceptor", e);
        StrictMode.setThreadPolicy(policyBuilder.penaltyLog().penaltyDeath().build());
      }
    } else {
      StrictMode.setThreadPolicy(policyBuilder.penaltyLog().penaltyDeath().build());
    }
    }
    // Runs outside the lock, so a running task never holds the builder's monitor.
    delegateRunnable.run();
  }
}
