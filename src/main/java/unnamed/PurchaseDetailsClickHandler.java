/*
 * Click handler that routes a purchase command only when the consent rules allow it. The
 * constructor subscribes two listeners to repository streams, which keep purchaseCommand and
 * consentState current. On a click, matches reads both fields. It either resets consent and
 * handles the command, or refuses and may mark consent as unchecked.
 */
package unnamed;

import java.util.Objects;

public final class PurchaseDetailsClickHandler implements ClickCommandHandler {
    private static final batd logger;
    private final PurchaseRepository commandRepository;
    public PurchaseState purchaseCommand;
    public ConsentState consentState;

    public PurchaseDetailsClickHandler(final RepositoryHandle repositoryHandle, final PurchaseRepository commandRepository) {
        super();
        this.commandRepository = commandRepository;
        ((ObservableValue) ((LazyValue) new PurchaseStreams(Objects.requireNonNull((PurchaseRepository) repositoryHandle.provider.get())).commandSource).provider.get()).addListener(new PurchaseCommandListener(this));
        ((ObservableValue) ((LazyValue) new PurchaseStreams(Objects.requireNonNull((PurchaseRepository) repositoryHandle.provider.get())).detailsSource).provider.get()).addListener(new ConsentStateListener(this));
    }

    @Override
    public final boolean matches(final CommandHandler commandHandler) {
        final PurchaseState purchaseCommand = this.purchaseCommand;
        final ConsentState consentState = this.consentState;
        // If no command has arrived yet, the click is logged and reported as not handled.
        if (purchaseCommand == null) {
            ((basz) ((basz) PurchaseDetailsClickHandler.logger.atWarning()).withLogSite("com/google/android/apps/youtube/unplugged/displayitem/clickhandlers/PurchaseDetailsCommandClickHandler", "onClick", 48, "PurchaseDetailsCommandClickHandler.java")).log("Tried to route purchaseCommand but it was null.");
            return false;
        }
        // Routes when no consent is required, when no consent state has arrived, or when consent
        // is explicit. For example, a required consent with explicit true routes, while explicit
        // false falls through.
        if (purchaseCommand.getConsent() == null || consentState == null || consentState.explicit) {
            // The stored consent is reset on every routed click, not only when consent was
            // required.
            commandRepository.consentStore.set(ConsentState.RESET);
            commandHandler.handleCommand(purchaseCommand.getCommand());
            return true;
        }
        // When a confirmation is present, the store is set to UNCHECKED; in every case the click
        // is refused.
        if (purchaseCommand.getConfirmation() != null) {
            commandRepository.consentStore.set(ConsentState.UNCHECKED);
        }
        ((basz) ((basz) PurchaseDetailsClickHandler.logger.atWarning()).withLogSite("com/google/android/apps/youtube/unplugged/displayitem/clickhandlers/PurchaseDetailsCommandClickHandler", "onClick", 60, "PurchaseDetailsCommandClickHandler.java")).log("Tried to route purchaseCommand but explicit consent was not selected.");
        return false;
    }

    static {
        logger = batd.create();
    }
}
