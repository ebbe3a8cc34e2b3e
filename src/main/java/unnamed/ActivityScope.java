package unnamed;

import android.app.Activity;

import java.util.Map;

/**
 * Pairs one activity with a mutable map shared by users of this scope.
 */
public final class ActivityScope  {

  public final Activity activity;

  public final Map objects = new ahe();

  public ActivityScope(Activity activity) {
    this.activity = activity;
  }
}
