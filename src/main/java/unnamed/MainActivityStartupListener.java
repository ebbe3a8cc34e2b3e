/*
 * When the context becomes available, creates the activity's peer and then starts the startup task
 * from the activity bindings.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public final class MainActivityStartupListener implements OnContextAvailableListener {
  final MainActivity activity;

  public MainActivityStartupListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MainActivity _this = activity;
    // The peer is created before the startup task starts.
    _this.createPeer();
    ((StartupTask) ((ActivityBindings) _this.getNext().getValue()).startupProvider.get()).start();
  }
}
