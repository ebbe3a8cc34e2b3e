/*
 * Carries an app component and activity module fixed at construction, while the Activity field
 * stays null until assigned.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder3 {
  public final AppComponent appComponent;

  public final ActivityModule subComponent;

  public Activity activity;

  public ActivityHolder3(AppComponent appComponent, ActivityModule subComponent) {
    this.appComponent = appComponent;
    this.subComponent = subComponent;
  }
}
