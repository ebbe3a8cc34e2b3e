/*
 * Builds a new SeekTapListItemCommandResolver on each get(). It resolves the seek calculator and
 * the seek helper. It builds a MainActivityController from the controller factory's activity and
 * mode suppliers, and passes the config supplier through unresolved.
 */
package unnamed;

public final class SeekTapListItemCommandResolverFactory implements Provider2 {
    private final InjectProvider seekCalculatorSupplier;
    private final InjectProvider playerSeekHelperFactory;
    private final InjectProvider mainActivityControllerFactory;
    private final InjectProvider configProviderSupplier;

    public SeekTapListItemCommandResolverFactory(
            InjectProvider seekCalculatorSupplier,
            InjectProvider playerSeekHelperFactory,
            InjectProvider mainActivityControllerFactory,
            InjectProvider configProviderSupplier) {
        this.seekCalculatorSupplier = seekCalculatorSupplier;
        this.playerSeekHelperFactory = playerSeekHelperFactory;
        this.mainActivityControllerFactory = mainActivityControllerFactory;
        this.configProviderSupplier = configProviderSupplier;
    }

    @Override
    public final Object get() {
        SeekDeltaCalculator seekDelta = (SeekDeltaCalculator) seekCalculatorSupplier.get();
            
        // The controller factory is not invoked; its mode and activity suppliers are read so a
        // fresh controller can be built here with the current player mode.
        InjectProvider modeSupplier = ((MainActivityControllerFactory) mainActivityControllerFactory).modeProvider;
        PlayerSeekHelper seekHelper = ((PlayerSeekHelperFactory) playerSeekHelperFactory).get();
            
        PlayerModeState playerMode = (PlayerModeState)modeSupplier.get();
        MainActivityController controller = new MainActivityController(
            ((MainActivityControllerFactory) mainActivityControllerFactory).activityProvider,
            playerMode);
            
        // Passed as a supplier; the resolver casts it to ConfigProvider4 and reads it only when a
        // tap is logged.
        InjectProvider configSupplier = configProviderSupplier;
        return new SeekTapListItemCommandResolver(
            seekDelta,
            seekHelper,
            controller,
            configSupplier);
    }
}
