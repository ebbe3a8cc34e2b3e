/*
 * Passes each received client config string to ClientConfigHandler.handle, together with the
 * application, its app version and a new empty HashSet.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

import java.util.HashSet;

/** A {@link StringCallback} that hands the received value to {@link ClientConfigHandler}. */
public final class ConfigRefreshListener implements StringCallback {

  public ConfigRefreshListener(UnpluggedApplicationImpl application) {
    this.application = application;
  }

  @Override
  public void onValue(String clientConfig) {
    ClientConfigHandler.handle(
        application,
        clientConfig,
        AppVersionUtil.getAppVersion(application),
        new HashSet<>());
  }

  private final UnpluggedApplicationImpl application;
}
