package unnamed;

import android.content.Context;

/**
 * Where the package-size capture keeps its last send time: the context it checks, the clock it
 * reads and the shared preferences (a provider) the time is stored in.
 */
final class LastSendStore {
  public final Context context;
  public final TimeSource clock;
  public final InjectProvider preferences;

  LastSendStore(Context context, TimeSource clock, InjectProvider preferences) {
    this.context = context;
    this.clock = clock;
    this.preferences = preferences;
  }
}
