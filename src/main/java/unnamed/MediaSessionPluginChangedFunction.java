/*
 * Kotlin zero-argument function reference bound to a SessionPlugin. Invoking it calls the plugin's
 * onMediaSessionActionPluginChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class MediaSessionPluginChangedFunction extends FunctionReferenceImpl implements Function0 {
  public MediaSessionPluginChangedFunction(Object receiver) {
    // The arguments are the arity 0, the bound receiver, the owner class, the method name and its
    // JVM signature.
    super(0, receiver, SessionPlugin.class, "onMediaSessionActionPluginChanged", "onMediaSessionActionPluginChanged()V", 0);
  }

  @Override
  public final Object invoke() {
    ((SessionPlugin) receiver).onMediaSessionActionPluginChanged();
    return Unit.INSTANCE;
  }
}
