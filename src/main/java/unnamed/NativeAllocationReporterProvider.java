/*
 * Produces a native allocation reporter when Long flag 45429489 is non-zero, otherwise a no-op
 * object. The flag is re-read through the flagsProvider field of the injected
 * MemoryThresholdProvider, so that provider must be passed in, and the context provider must be a
 * bufy. With the flag on, VMRuntime is loaded by reflection, its runtime object fetched and its
 * registerNativeAllocation(long) method captured in a NativeAllocationReporter. Any lookup failure
 * is logged under the NativeMemoryAccountant tag and the no-op object is returned instead.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeAllocationReporterProvider implements Provider2 {
  private final InjectProvider memoryThresholdProvider;
  private final InjectProvider contextProvider;

  public NativeAllocationReporterProvider(
      InjectProvider memoryThresholdProvider,
      InjectProvider contextProvider) {
    this.memoryThresholdProvider = memoryThresholdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    FlagValues flags =
        (FlagValues)
            ((FlagValuesProvider)
                    ((MemoryThresholdProvider) memoryThresholdProvider).flagsProvider)
                .get();
    int longOffset = flags.midOffset;
    int moduleMarker = ConfigModule.initMarker;
    boolean isOff = longOffset + 16 >= 0 ? Flags.state.loaded : Flags.state.loaded;
    long result = 0;
    ConfigSource snapshot = flags.snapshot;
    if (snapshot != null) {
      ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
      if (expConfig == null) {
        expConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      ExperimentFlag val = (ExperimentFlag) expConfig.flags.get(45429489L);
      if (val == null) {
        val = null;
      }
      if (val != null) {
        int valCase = val.valueCase == 2 ? 2 : 0;
        if (valCase != 0) {
          result = valCase == 2 ? (Long) val.value : 0;
        }
      }
    }
    // Only zero versus non-zero matters; after narrowing, 4294967296 is zero and disables the
    // reporter.
    int mulResult = (int) result;
    Context context = ((bufy) contextProvider).a.a;
    NativeAllocationReporter reporter = null;
    if (mulResult != 0) {
      ClassLoader classLoader = context.getClass().getClassLoader();
      if (classLoader == null) {
        Log.w("NativeMemoryAccountant", "Failed to initialize: no ClassLoader");
      } else {
        try {
          Class<?> cls = classLoader.loadClass("dalvik.system.VMRuntime");
          Method getRuntime = cls.getMethod("getRuntime", new Class[0]);
          // getRuntime is static, so it is invoked with a null receiver and no arguments.
          Object runtime = getRuntime.invoke(null, new Object[0]);
          Method register = cls.getMethod("registerNativeAllocation", Long.TYPE);
          reporter = new NativeAllocationReporter(runtime, register);
        } catch (ClassNotFoundException e) {
          Log.w("NativeMemoryAccountant", "Failed to initialize", e);
        } catch (NoSuchMethodException e) {
          Log.w("NativeMemoryAccountant", "Failed to initialize", e);
        } catch (IllegalAccessException e) {
          Log.w("NativeMemoryAccountant", "Failed to initialize", e);
        } catch (InvocationTargetException e) {
          Log.w("NativeMemoryAccountant", "Failed to initialize", e);
        }
      }
    }
    // Callers always get a non-null object; a failed or disabled setup yields NoopInitializer.
    return reporter != null ? reporter : new NoopInitializer();
  }
}
