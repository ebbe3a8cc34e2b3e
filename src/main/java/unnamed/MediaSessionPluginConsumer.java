/*
 * Consumer that ignores the emitted playback type and notifies the plugin of a change each time a
 * value arrives.
 */
package unnamed;

public final class MediaSessionPluginConsumer implements ValueConsumer {
  public final Function2 delegate;

  public MediaSessionPluginConsumer(Function2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void accept(Object obj) {
    // The value itself is unused. Each emission calls the plugin through the notifier's bound
    // receiver, which requires delegate to be a MediaSessionPluginNotifier wrapping a
    // MediaSessionPluginChangedFunction.
    PlaybackType streamType = (PlaybackType) obj;
    ((SessionPlugin)
            ((MediaSessionPluginChangedFunction) ((MediaSessionPluginNotifier) delegate).pluginFunction)
                .getBoundReceiver())
        .onMediaSessionActionPluginChanged();
  }
}
