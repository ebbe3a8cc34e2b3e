package unnamed;

import android.view.ViewGroup;

import j$.time.Duration;

import java.util.Objects;

/**
 * Presenter factory that creates ad slot controllers with injected dependencies.
 *
 * <p>This class holds the dependency providers and produces {@link AdSlotController2} instances
 * bound to specific views. Call {@link #create(ViewContainer)} to create a controller
 * for a particular view.</p>
 */
public final class Presenter2 {

    public final PresenterDataHolder params;

    public Presenter2(PresenterDataHolder params) {
        this.params = params;
    }

    /**
     * Creates a new ad slot controller bound to the specified view.
     *
     * @param view The view to render ads into
     * @return A configured ad slot controller
     */
    public final AdSlotController2 create(ViewGroup view) {
        PresenterDataHolder params = this.params;
        ProtoExtensionHolderFactory factory = (ProtoExtensionHolderFactory) params.factoryProvider.get();
        // A null factory fails here; the presenter on the next line is not checked for null.
        Objects.requireNonNull(factory);
        // presenterProvider and loggerProvider are cast to their factory classes; other Provider
        // types throw ClassCastException.
        ElementPresenter presenter = ((ElementPresenterFactory) params.presenterProvider).get();
        ScreenInteractionLoggingController loggerSource =
                (ScreenInteractionLoggingController) ((ConfigProvider4) params.loggerProvider).configSourceProvider.get();
        Duration duration = TimeoutConstants2.DEFAULT_TIMEOUT;
        InteractionLogger config = loggerSource.getInteractionLogger();
        // A null logger fails here, before any controller is built or any view is changed.
        Objects.requireNonNull(config);
        return new AdSlotController2(
                        factory,
                        presenter,
                        config,
                        view);
    }
}
