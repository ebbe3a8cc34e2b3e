/*
 * Assembles a new PurchaseDialogConverter on each get call from three injected providers. The
 * first two are cast to concrete wrapper types to reach inner providers, so other InjectProvider
 * types fail with ClassCastException. A fresh PurchaseDetailsClickHandler is built every time, so
 * two converters never share one.
 */
package unnamed;

public final class PurchaseDialogConverterFactory implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider helperProvider;
    private final InjectProvider commandProvider;

    public PurchaseDialogConverterFactory(InjectProvider paramProvider1, InjectProvider paramProvider2, InjectProvider paramProvider3) {
        this.moduleProvider = paramProvider1;
        this.helperProvider = paramProvider2;
        this.commandProvider = paramProvider3;
    }

    @Override
    public Object get() {
        InjectProvider provider1 = this.moduleProvider;
        DialogModule dialogModule = new DialogModule(((ModuleWrapper) provider1).moduleProvider);

        InjectProvider provider2 = this.helperProvider;
        // The helper provider's get is not called. The provider is read as a factory whose
        // purchaseProvider feeds a new DialogModule and whose repositoryProvider supplies the
        // handler's CommandHandler.
        PurchaseDetailsClickHandlerFactory handlerFactory = (PurchaseDetailsClickHandlerFactory) provider2;
        InjectProvider localProvider2 = ((ModuleWrapper) handlerFactory.purchaseProvider).moduleProvider;

        DialogModule provideModule = new DialogModule(localProvider2);
        CommandHandler commandHandler = (CommandHandler) handlerFactory.repositoryProvider.get();
        PurchaseDetailsClickHandler helper = new PurchaseDetailsClickHandler(provideModule, commandHandler);

        InjectProvider localProvider3 = this.commandProvider;
        // This CommandHandler becomes the converter's commandHandler field, which buildFor hands
        // to CheckBoxPresenter.
        CommandHandler clickHandlerRepositoryRef = (CommandHandler) localProvider3.get();

        PurchaseDialogConverter dialogConverter = new PurchaseDialogConverter(dialogModule, helper, clickHandlerRepositoryRef);

        return dialogConverter;
    }
}
