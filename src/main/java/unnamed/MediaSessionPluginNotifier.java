/*
 * Function that discards its playback-type argument and notifies the bound plugin of a change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MediaSessionPluginNotifier implements Function2 {
  public final Function0 pluginFunction;

  public MediaSessionPluginNotifier(Function0 pluginFunction) {
    this.pluginFunction = pluginFunction;
  }

  @Override
  public final Object apply(Object notification) {
    // The argument is cast but not read, and a value of any other type throws ClassCastException.
    // The plugin is reached through the bound receiver of pluginFunction rather than through
    // invoke().
    PlaybackType streamType = (PlaybackType) notification;
    ((SessionPlugin) ((MediaSessionPluginChangedFunction) pluginFunction).getBoundReceiver())
        .onMediaSessionActionPluginChanged();
    return Unit.INSTANCE;
  }
}
