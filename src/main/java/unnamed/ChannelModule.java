package unnamed;

/**
 * A provider of one flag group, as IdentityRequestDispatcherFactory and CommandHandlerFactory cast
 * their bindings; CommandHandler2 reads the value it gives with the FlagValues shape.
 */
public interface ChannelModule extends InjectProvider {
    @Override
    FlagValues get();
}
