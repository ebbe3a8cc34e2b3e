/*
 * InjectProvider whose get() returns a new PlaybackBuilder on each call, built from the source
 * component's componentHost and selfReference.
 */
package unnamed;

public final class PlaybackBuilderProvider implements InjectProvider {
  public final AppComponent source;

  public PlaybackBuilderProvider(AppComponent component) {
    super();
    this.source = component;
  }

  @Override
  public final Object get() {
    AppComponent source = this.source;
    return new PlaybackBuilder(source.componentHost, source.selfReference);
  }
}
