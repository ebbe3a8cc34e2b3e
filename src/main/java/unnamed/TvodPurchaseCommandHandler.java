/*
 * Click handler that sends the latest command from the repository's purchase command stream; the
 * constructor subscribes a TvodPriceListener that keeps defaultPurchase current. matches returns
 * true after handing the command over.
 */
package unnamed;

import java.util.Objects;

public final class TvodPurchaseCommandHandler implements ClickCommandHandler {
    public Command defaultPurchase;

    public TvodPurchaseCommandHandler(final RepositoryHandle repositoryHandle) {
        super();
        ((ObservableValue) ((LazyValue) new PurchaseStreams(Objects.requireNonNull((PurchaseRepository) repositoryHandle.provider.get())).commandSource).provider.get()).addListener(new TvodPriceListener(this));
    }

    @Override
    public final boolean matches(final CommandHandler commandHandler) {
        final Command defaultPurchase = this.defaultPurchase;
        final Object[] array = new Object[0];
        // If no update has arrived yet, a not-null assertion is reported with a fixed message.
        if (defaultPurchase == null) {
            DogfoodAsserts.assertNotNull("A default value must be set for the TVOD purchase command", array);
        }
        commandHandler.handleCommand(defaultPurchase);
        return true;
    }
}
