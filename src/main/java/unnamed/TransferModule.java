package unnamed;

/**
 * The offline transfer module the application component holds (ServiceGraph.transferModule); the
 * activity graph hands it to the transfer client, queue and manager factories.
 */
public final class TransferModule {
}
