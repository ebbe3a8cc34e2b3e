/*
 * InjectProvider whose get() returns a new PlaybackRequest5 on each call, built from the source
 * component's componentHost and selfReference.
 */
package unnamed;

public final class PlaybackRequestBuilderProvider implements InjectProvider {
  public final AppComponent source;

  public PlaybackRequestBuilderProvider(AppComponent component) {
    super();
    this.source = component;
  }

  @Override
  public final Object get() {
    AppComponent source = this.source;
    return new PlaybackRequest5(source.componentHost, source.selfReference);
  }
}
