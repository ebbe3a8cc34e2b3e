/*
 * Implements StringResolver with Android resources: plain strings through Context.getString,
 * plurals through Resources.getQuantityString.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceStringResolver implements StringResolver {

  public final Context context;

  public ResourceStringResolver(Context context) {
    // Calling getClass() on a null context throws NullPointerException, so construction fails at
    // once.
    context.getClass();
    this.context = context;
  }

  @Override
  public final String getString2(int resId, Object... args) {
    return context.getString(resId, args);
  }

  @Override
  public final String getStringWithCount(int resId, int count, Object... args) {
    Resources res = context.getResources();
    return res.getQuantityString(resId, count, args);
  }
}
