package unnamed;

public final class ChannelHeaderConverterFactory implements Provider2 {
  private final InjectProvider source;

  public ChannelHeaderConverterFactory(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // The source must be a HolderFactory3 whose provider is a ProfileComponentProvider. A new icon
    // map is built on each call.
    EnumMapSource iconSource = ((ProfileComponentProvider) ((HolderFactory3) source).provider).get();
    PlaybackIconMap iconMap = new PlaybackIconMap(iconSource);
    return new ChannelHeaderConverter(iconMap);
  }
}
