/*
 * Builds a new BlackoutController on each get call, pulling one value from each injected provider
 * and casting it to the constructor's parameter type.
 */
package unnamed;

import java.util.Objects;

/**
 * Factory for creating BlackoutController.
 */
public final class BlackoutControllerFactory implements Provider2 {

    private final InjectProvider componentProvider;
    private final InjectProvider playerModeStateProvider;
    private final InjectProvider subscriptionTaskProvider;
    private final InjectProvider captionsOverlayProvider;
    private final InjectProvider controlsViewProvider;
    private final InjectProvider appComponentsProvider;
    private final InjectProvider playerViewProvider;

    public BlackoutControllerFactory(InjectProvider componentProvider,
                                     InjectProvider playerModeStateProvider, InjectProvider subscriptionTaskProvider,
                                     InjectProvider captionsOverlayProvider, InjectProvider controlsViewProvider,
                                     InjectProvider playerViewProvider, InjectProvider appComponentsProvider) {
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
        // componentProvider must be a LayoutStateFactory. The SessionComponent from its session
        // provider supplies getLayoutState, and a null layout state throws NullPointerException
        // here rather than later inside the controller. The captions overlay provider feeds the
        // blackout overlay and the controls view provider feeds the controls frame; a provider
        // that returns the wrong type fails with ClassCastException.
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
