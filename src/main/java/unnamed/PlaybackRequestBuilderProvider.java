package unnamed;

public final class PlaybackRequestBuilderProvider implements bugu {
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
