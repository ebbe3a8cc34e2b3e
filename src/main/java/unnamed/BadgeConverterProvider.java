/*
 * Builds a new BadgeConverter on each get(). It wires a PlaybackIconMap over the EnumMapSource
 * taken from the client provider chain, and a BindingFactory over the badge provider's inner
 * provider. Both helpers are created anew per call.
 */
package unnamed;

public final class BadgeConverterProvider implements Provider2 {

  private final InjectProvider clientProvider;
  private final InjectProvider badgeProvider;

  public BadgeConverterProvider(InjectProvider clientProvider, InjectProvider badgeProvider) {
    this.clientProvider = clientProvider;
    this.badgeProvider = badgeProvider;
  }

  @Override
  public final Object get() {
    InjectProvider provider = clientProvider;

    // clientProvider must be a HolderFactory3 whose provider is a ProfileComponentProvider, or the
    // casts throw ClassCastException.
    EnumMapSource colorSource = ((ProfileComponentProvider) ((HolderFactory3) provider).provider).get();
    PlaybackIconMap iconMap = new PlaybackIconMap(colorSource);
    // badgeProvider must be a BindingFactoryProvider. Its inner provider is passed on without
    // being invoked here.
    InjectProvider badgeRef = ((BindingFactoryProvider) badgeProvider).provider;
    BindingFactory bindingFactory = new BindingFactory(badgeRef);

    return new BadgeConverter(iconMap, bindingFactory);
  }
}
