/*
 * Implements Provider2 by creating ActivityPresenterFactory instances from injected links. The
 * constructor only stores the links. Each get() call builds a new ActivityPresenterFactory and
 * passes the links through unchanged, except two. Those two are null-checked with
 * Objects.requireNonNull and wrapped in new ProviderWrapper2 objects, because
 * ActivityPresenterFactory.createPresenter casts those fields to ProviderWrapper2. Most other
 * links are null-checked in the ActivityPresenterFactory constructor, so a missing link surfaces
 * on get(), not when this provider is built.
 */
package unnamed;

import java.util.Objects;

public final class ActivityPresenterFactoryProvider implements Provider2 {
    /**
     * Passed as activityProvider, so createPresenter needs it to be an ActivityBinding.
     */
    private final InjectProvider activityLink;
    /**
     * Passed as accountHolder; createPresenter unwraps it as a LoggerFactoryBinding to reach the
     * interaction logger factory.
     */
    private final InjectProvider accountLink;
    private final InjectProvider presenterDepsLink;
    private final InjectProvider dataLink;
    private final InjectProvider eventLink;
    private final InjectProvider stateLink;
    private final InjectProvider stickyLink;
    private final InjectProvider setLink;
    private final InjectProvider interactionLink;
    private final InjectProvider visibilityProvidersLink;
    private final InjectProvider setHolderLink;
    private final InjectProvider eventBusLink;
    /**
     * Passed as experimentProvider; createPresenter needs it to be a DelegatingProvider whose
     * delegate is set by then.
     */
    private final InjectProvider experimentLink;
    private final InjectProvider bufferLink;

    private final InjectProvider scrollControllerLink;
    private final InjectProvider flagStateLink;
    private final InjectProvider scrollConfigLink;
    private final InjectProvider configFlagsLink;
    private final InjectProvider watchConfigLink;
    private final InjectProvider controllerHolderLink;

    /**
     * Passed as pageSessionFactory; its two providers build the PageSession.
     */
    private final InjectProvider pageSessionLink;
    private final InjectProvider dataHolderLink;

    /**
     * Passed as providerTripleFactory; its second to fourth bindings become the scroll tracker's
     * inputs.
     */
    private final InjectProvider providerTripleLink;
    private final InjectProvider panelRegistryLink;
    private final InjectProvider elementsDependenciesLink;
    private final InjectProvider providerPairLink;
    private final InjectProvider panelDependenciesLink;

    private final InjectProvider bufferedLink;
    private final InjectProvider tokenLink;
    private final InjectProvider timerLink;
    private final InjectProvider clockLink;
    private final InjectProvider optionalLink;
    private final InjectProvider flagsLink;
    private final InjectProvider secondOptionalLink;
    /**
     * Wrapped in a fresh ProviderWrapper2 by each get() call instead of being passed directly.
     */
    private final InjectProvider lazyBindingLink;

    private final InjectProvider overlayLink;
    /**
     * Passed as featureFlagBinding; its provider's value becomes the boolean handed to
     * PanelController.
     */
    private final InjectProvider featureFlagLink;
    private final InjectProvider secondSetLink;
    private final InjectProvider elementsConfigLink;
    /**
     * Handled like lazyBindingLink and ends up as the last constructor argument.
     */
    private final InjectProvider lastLink;

    /**
     * Stores every link without checking or invoking it. Nothing is resolved until get() builds a
     * factory and that factory's createPresenter runs.
     */
    public ActivityPresenterFactoryProvider(InjectProvider activityLink, InjectProvider accountLink, InjectProvider presenterDepsLink, InjectProvider dataLink, InjectProvider eventLink, InjectProvider stateLink, InjectProvider stickyLink, InjectProvider setLink, InjectProvider interactionLink, InjectProvider visibilityProvidersLink, InjectProvider setHolderLink, InjectProvider eventBusLink, InjectProvider experimentLink, InjectProvider bufferLink, InjectProvider scrollControllerLink, InjectProvider flagStateLink, InjectProvider scrollConfigLink, InjectProvider configFlagsLink, InjectProvider watchConfigLink, InjectProvider controllerHolderLink, InjectProvider pageSessionLink, InjectProvider dataHolderLink, InjectProvider providerTripleLink, InjectProvider panelRegistryLink, InjectProvider elementsDependenciesLink, InjectProvider providerPairLink, InjectProvider panelDependenciesLink, InjectProvider bufferedLink, InjectProvider tokenLink, InjectProvider timerLink, InjectProvider clockLink, InjectProvider optionalLink, InjectProvider flagsLink, InjectProvider secondOptionalLink, InjectProvider lazyBindingLink, InjectProvider overlayLink, InjectProvider featureFlagLink, InjectProvider secondSetLink, InjectProvider elementsConfigLink, InjectProvider lastLink) {
        this.activityLink = activityLink;
        this.accountLink = accountLink;
        this.presenterDepsLink = presenterDepsLink;
        this.dataLink = dataLink;
        this.eventLink = eventLink;
        this.stateLink = stateLink;
        this.stickyLink = stickyLink;
        this.setLink = setLink;
        this.interactionLink = interactionLink;
        this.visibilityProvidersLink = visibilityProvidersLink;
        this.setHolderLink = setHolderLink;
        this.eventBusLink = eventBusLink;
        this.experimentLink = experimentLink;
        this.bufferLink = bufferLink;
        this.scrollControllerLink = scrollControllerLink;
        this.flagStateLink = flagStateLink;
        this.scrollConfigLink = scrollConfigLink;
        this.configFlagsLink = configFlagsLink;
        this.watchConfigLink = watchConfigLink;
        this.controllerHolderLink = controllerHolderLink;
        this.pageSessionLink = pageSessionLink;
        this.dataHolderLink = dataHolderLink;
        this.providerTripleLink = providerTripleLink;
        this.panelRegistryLink = panelRegistryLink;
        this.elementsDependenciesLink = elementsDependenciesLink;
        this.providerPairLink = providerPairLink;
        this.panelDependenciesLink = panelDependenciesLink;
        this.bufferedLink = bufferedLink;
        this.tokenLink = tokenLink;
        this.timerLink = timerLink;
        this.clockLink = clockLink;
        this.optionalLink = optionalLink;
        this.flagsLink = flagsLink;
        this.secondOptionalLink = secondOptionalLink;
        this.lazyBindingLink = lazyBindingLink;
        this.overlayLink = overlayLink;
        this.featureFlagLink = featureFlagLink;
        this.secondSetLink = secondSetLink;
        this.elementsConfigLink = elementsConfigLink;
        this.lastLink = lastLink;
    }

    /**
     * Each call returns a new ActivityPresenterFactory; none is cached.
     */
    @Override
    public final ActivityPresenterFactory get() {
        // requireNonNull throws NullPointerException for a null link before any factory is built.
        // The two wrappers are the type that the factory's ProviderWrapper2 casts expect.
        ProviderWrapper2 lazyBinding = new ProviderWrapper2(Objects.requireNonNull(lazyBindingLink));
        ProviderWrapper2 lastBinding = new ProviderWrapper2(Objects.requireNonNull(lastLink));

        // Every factory parameter has the raw Provider type, so a swapped pair of links still
        // compiles. The swap shows up only as a ClassCastException or a wrong dependency inside
        // createPresenter.
        return new ActivityPresenterFactory(
                activityLink,
                accountLink,
                presenterDepsLink,
                dataLink,
                eventLink,
                stateLink,
                stickyLink,
                setLink,
                interactionLink,
                visibilityProvidersLink,
                setHolderLink,
                eventBusLink,
                experimentLink,
                bufferLink,
                scrollControllerLink,
                flagStateLink,
                scrollConfigLink,
                configFlagsLink,
                watchConfigLink,
                controllerHolderLink,
                pageSessionLink,
                dataHolderLink,
                providerTripleLink,
                panelRegistryLink,
                elementsDependenciesLink,
                providerPairLink,
                panelDependenciesLink,
                bufferedLink,
                tokenLink,
                timerLink,
                clockLink,
                optionalLink,
                flagsLink,
                secondOptionalLink,
                lazyBinding,
                overlayLink,
                featureFlagLink,
                secondSetLink,
                elementsConfigLink,
                lastBinding
        );
    }
}
