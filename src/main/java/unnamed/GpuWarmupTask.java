/*
 * Stateless Runnable that calls the static GpuEngineImpl.c() each time it runs.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

/**
 * Runnable that calls {@link GpuEngineImpl#c()}.
 */
public final class GpuWarmupTask implements Runnable {
  @Override
  public final void run() {
    GpuEngineImpl.c();
  }
}
