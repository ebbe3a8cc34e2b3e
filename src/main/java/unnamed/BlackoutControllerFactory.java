package unnamed;

import java.util.Objects;

/**
 * Factory for creating BlackoutController.
 */
public final class BlackoutControllerFactory implements bugp {

    private final Provider componentProvider;
    private final Provider playerModeStateProvider;
    private final Provider subscriptionTaskProvider;
    private final Provider captionsOverlayProvider;
    private final Provider controlsViewProvider;
    private final Provider appComponentsProvider;
    private final Provider playerViewProvider;

    /**
     * playerViewProvider comes before appComponentsProvider here, unlike the field order; get()
     * uses the fields by name.
     */
    public BlackoutControllerFactory(Provider componentProvider,
                                     Provider playerModeStateProvider, Provider subscriptionTaskProvider,
                                     Provider captionsOverlayProvider, Provider controlsViewProvider,
                                     Provider playerViewProvider, Provider appComponentsProvider) {
        this.componentProvider = componentProvider;
        this.playerModeStateProvider = playerModeStateProvider;
        this.subscriptionTaskProvider = subscriptionTaskProvider;
        this.captionsOverlayProvider = captionsOverlayProvider;
        this.controlsViewProvider = controlsViewProvider;
        this.playerViewProvider = playerViewProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        return new BlackoutController(
            Objects.requireNonNull(((SessionComponent) ((LayoutStateFactory) this.componentProvider).sessionProvider.get())
                .getLayoutState()),
            (PlayerModeState) this.playerModeStateProvider.get(),
            (SubscriptionTask) this.subscriptionTaskProvider.get(),
            (CaptionContainer) this.captionsOverlayProvider.get(),
            (CaptionContainer) this.controlsViewProvider.get(),
            (PlayerView) this.playerViewProvider.get(),
            (AppComponents) this.appComponentsProvider.get()
        );
    }
}
