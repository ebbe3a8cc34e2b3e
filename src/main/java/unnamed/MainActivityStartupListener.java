package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

public final class MainActivityStartupListener implements ContextListener {
  final MainActivity activity;

  public MainActivityStartupListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MainActivity _this = activity;
    // The peer is created before the startup task is fetched and started.
    _this.createPeer2();
    ((StartupTask) ((ActivityBindings) _this.getNext().getValue()).startupProvider.get()).start();
  }
}
