package unnamed;

/**
 * Creates an {@link AdSlotController} from the {@link AdSlotContext} of the given provider.
 */
public final class AdSlotControllerProvider implements Provider2 {

  private final InjectProvider contextProvider;

  public AdSlotControllerProvider(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new controller with its own context. contextProvider must be an
    // AdSlotContextProvider.
    return new AdSlotController(((AdSlotContextProvider) contextProvider).get());
  }
}
