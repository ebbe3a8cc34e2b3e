/*
 * Gathers the device's Android ID, the package name and the app's label from a Context and passes
 * them, with an executor and a logger, to DebuggerClient.create.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;
import android.provider.Settings;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.Executor;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.ExecutorThread;

import javax.inject.Provider;

/**
 * Builds a new DebuggerClient on each get() call, named clientName, with the background
 * executor.
 */
public final class DebuggerClientProvider implements ValueSupplier2 {

  public final String clientName;
  public final Context context;
  public final Optional executorRegistry;
  /**
   * get() casts this Provider to DebuggerCallbackFactory, so it must be that type or get() throws
   * ClassCastException.
   */
  public final Provider loggerProvider;

  public DebuggerClientProvider(String clientName, Context context, Optional executorRegistry, Provider loggerProvider) {
    this.clientName = clientName;
    this.context = context;
    this.executorRegistry = executorRegistry;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    Context context = this.context;
    // String.valueOf turns a null Android ID into the text "null" instead of failing.
    String androidId = String.valueOf(Settings.Secure.getString(context.getContentResolver(), "android_id"));
    String packageName = String.valueOf(context.getPackageName());
    // loadLabel returns a CharSequence; the inner valueOf turns it into a String for the concat
    // below.
    String appLabel = String.valueOf(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
    // executorRegistry must be present, holding an ExecutorRegistry, or this throws.
    Executor executor = ((ExecutorRegistry) executorRegistry.get()).executorForExecutorThread(ExecutorThread.BACKGROUND);
    DebugLogger debugLogger = ((DebuggerCallbackFactory) loggerProvider).get();
    // The ID is the Android ID joined to the package name with no separator, for example "a1" and
    // "p.q" give "a1p.q"; the display name is "Android - " plus the app label.
    return DebuggerClient.create(clientName, androidId.concat(packageName), "Android - ".concat(appLabel), executor, debugLogger);
  }
}
