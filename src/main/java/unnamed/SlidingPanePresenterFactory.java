package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import javax.inject.Provider;

/** A factory used to create sliding pane presenter instances. */
public final class SlidingPanePresenterFactory
{
    private final Provider viewCallbackProvider;
    private final Provider backPressHandlerProvider;

    /**
     * Constructs a factory for presenters using the {@link ViewCallback2} and {@link
     * BackPressHandler2} instances supplied by the given providers.
     */
    public SlidingPanePresenterFactory(Provider viewCallbackProvider,
                                       Provider backPressHandlerProvider)
    {
        // Only the view callback provider is null-checked here. Both providers' results are
        // null-checked in create.
        if (viewCallbackProvider == null) {
            throw new NullPointerException();
        }
        this.viewCallbackProvider = viewCallbackProvider;
        this.backPressHandlerProvider = backPressHandlerProvider;
    }

    /**
     * Creates and returns a {@link SlidingToolbarHost} bound to the given {@link LifecycleOwner}.
     */
    public final SlidingToolbarHost create(LifecycleOwner lifecycleOwner)
    {
        // The providers are queried on every call, so each presenter gets the instances they
        // supply at that moment. A null from either throws NullPointerException.
        return new SlidingPanePresenter(lifecycleOwner,
                                        Objects.requireNonNull((ViewCallback2) viewCallbackProvider.get()),
                                        Objects.requireNonNull((BackPressHandler2) backPressHandlerProvider.get()));
    }
}
