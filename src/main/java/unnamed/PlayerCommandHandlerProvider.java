/*
 * Creates a PlayerCommandHandler on each get() call around a helper obtained from the controller
 * provider, which must be a PlayerSeekHelperFactory.
 */
package unnamed;

public final class PlayerCommandHandlerProvider implements Provider2 {
    private final InjectProvider controllerProvider;

    public PlayerCommandHandlerProvider(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        PlayerSeekHelper playerController = ((PlayerSeekHelperFactory) this.controllerProvider).get();
        return new PlayerCommandHandler(playerController);
    }
}
