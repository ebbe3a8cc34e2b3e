/*
 * Maps a Map.Entry to the manager's pending label value for that entry's key, reading
 * manager.labels afresh on each call.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class EntryValueFunction implements java.util.function.Function {
  public final ConferenceManager manager;

  public EntryValueFunction(ConferenceManager conferenceManager) {
    this.manager = conferenceManager;
  }

  /**
   * Delegates to the desugared default, so the composed function calls this apply first.
   */
  public final Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  @Override
  public final java.lang.Object apply(java.lang.Object p) {
    ConferenceManager manager = this.manager;
    Map.Entry obj = (Map.Entry) p;
    SyncWatchDataChannelObserver labels = manager.labels;
    String str2 = "";
    // With no labels object, or no value for the key in pendingValues, the result stays an empty
    // string; for example, an absent key yields "".
    if (labels != null) {
      Object key = ((Map.Entry) obj).getKey();
      str2 = (String) Map$_EL.getOrDefault(labels.pendingValues, key, "");
    }
    return str2;
  }

  @Override
  public final Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }
}
