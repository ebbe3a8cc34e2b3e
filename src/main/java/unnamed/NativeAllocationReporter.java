/*
 * Calls a method, obtained by reflection, on a runtime object with the argument 0, logging a
 * warning instead of failing when the call is not accessible or the method throws.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeAllocationReporter implements Initializer4 {
  private final Object vmRuntime;
  private final Method newNonMovableArray;
  public NativeAllocationReporter(Object vmRuntime, Method newNonMovableArray) {
    this.vmRuntime = vmRuntime;
    this.newNonMovableArray = newNonMovableArray;
  }

  @Override
  public final synchronized void initialize() {
    try {
      // The 0 is boxed to Integer; an IllegalArgumentException from mismatched arguments is not
      // caught, and synchronized runs concurrent calls one at a time.
      newNonMovableArray.invoke(vmRuntime, 0);
    } catch (IllegalAccessException e) {
      Log.w("NativeMemoryAccountant", "Failed to register native allocations", e);
    } catch (InvocationTargetException e) {
      Log.w("NativeMemoryAccountant", "Failed to register native allocations", e);
    }
  }
}
