/*
 * Static helpers: a version field whose initialization also initializes MainLooperHolder, a
 * platform-implementations factory, and a call that sets the active theme in a ThemeStore.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ThemeStore;

import io.grpc.Status;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.jdk8.JDK8PlatformImplementations;

public final class ThemeSupport {
  /**
   * Reading VERSION initializes this class, and with it MainLooperHolder; its value is always 0.
   */
  public static final int VERSION;

  static {
    VERSION = 0;
    // Forces MainLooperHolder to initialize.
    LazyValue mainInstance = MainLooperHolder.mainInstance;
  }

  public static PlatformImplementations createImplementation() {
    // If the JDK 8 implementations cannot be loaded, the base implementations are returned
    // instead.
    try {
      return new JDK8PlatformImplementations();
    } catch (NoClassDefFoundError e) {
      return new PlatformImplementations();
    }
  }

  public static void applyTheme(ThemeRequest themeRequest, ThemeStore themeStore) {
    // A non-OK gRPC status aborts with ThemeStoreException carrying the status text; OK returns
    // normally.
    Status status = themeStore.setActiveTheme(themeRequest.value);
    Status.Code code = status.getCode();
    if (Status.Code.OK != code) {
      throw new ThemeStoreException("Unable to set active theme in the docs.example/page theme store: ".concat(String.valueOf(String.valueOf(status))));
    }
  }
}
