/*
 * Holds one activity together with an initially empty ArrayMap of objects tied to it.
 */
package unnamed;

import android.app.Activity;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class ActivityScope  {

  public final Activity activity;

  public final Map objects = new ArrayMap();

  public ActivityScope(Activity activity) {
    this.activity = activity;
  }
}
