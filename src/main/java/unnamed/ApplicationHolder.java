package unnamed;

import android.content.Context;

/**
 * Wraps the application so it can be passed to the ApplicationComponentManager component holder.
 */
public final class ApplicationHolder {
  public final UnpluggedInjectedApplication application;

  public ApplicationHolder(UnpluggedInjectedApplication application) {
    super();
    this.application = application;
  }

  /**
   * The application a context belongs to, for unwrapping its component (ObjectUnwrapper.unwrap); throws
   * ClassCastException if the application context is no Application.
   */
  public static Object wrap(Context context) {
    return Applications.fromContext(context);
  }
}
