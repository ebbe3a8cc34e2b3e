package unnamed;

import java.util.Objects;

/**
 * Builds a new ActivityPresenterFactory on each get(). The links are only held, so no binding is
 * called here.
 */
public final class ActivityPresenterFactoryProvider implements Provider2 {
    private final Binding activityLink;
    private final Binding accountLink;
    private final Binding presenterDepsLink;
    private final Binding dataLink;
    private final Binding eventLink;
    private final Binding stateLink;
    private final Binding stickyLink;
    private final Binding setLink;
    private final Binding interactionLink;
    private final Binding visibilityProvidersLink;
    private final Binding setHolderLink;
    private final Binding eventBusLink;
    private final Binding experimentLink;
    private final Binding bufferLink;

    private final Binding scrollControllerLink;
    private final Binding flagStateLink;
    private final Binding scrollConfigLink;
    private final Binding configFlagsLink;
    private final Binding watchConfigLink;
    private final Binding controllerHolderLink;

    private final Binding pageSessionLink;
    private final Binding dataHolderLink;

    private final Binding providerTripleLink;
    private final Binding panelRegistryLink;
    private final Binding elementsDependenciesLink;
    private final Binding providerPairLink;
    private final Binding panelDependenciesLink;

    private final Binding bufferedLink;
    private final Binding tokenLink;
    private final Binding timerLink;
    private final Binding clockLink;
    private final Binding optionalLink;
    private final Binding flagsLink;
    private final Binding secondOptionalLink;
    private final Binding lazyBindingLink;

    private final Binding overlayLink;
    private final Binding featureFlagLink;
    private final Binding secondSetLink;
    private final Binding elementsConfigLink;
    private final Binding lastLink;

    /**
     * Stores the links without any null check.
     */
    public ActivityPresenterFactoryProvider(Binding activityLink, Binding accountLink, Binding presenterDepsLink, Binding dataLink, Binding eventLink, Binding stateLink, Binding stickyLink, Binding setLink, Binding interactionLink, Binding visibilityProvidersLink, Binding setHolderLink, Binding eventBusLink, Binding experimentLink, Binding bufferLink, Binding scrollControllerLink, Binding flagStateLink, Binding scrollConfigLink, Binding configFlagsLink, Binding watchConfigLink, Binding controllerHolderLink, Binding pageSessionLink, Binding dataHolderLink, Binding providerTripleLink, Binding panelRegistryLink, Binding elementsDependenciesLink, Binding providerPairLink, Binding panelDependenciesLink, Binding bufferedLink, Binding tokenLink, Binding timerLink, Binding clockLink, Binding optionalLink, Binding flagsLink, Binding secondOptionalLink, Binding lazyBindingLink, Binding overlayLink, Binding featureFlagLink, Binding secondSetLink, Binding elementsConfigLink, Binding lastLink) {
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

    @Override
    public final ActivityPresenterFactory get() {
        // Only these two links are wrapped, because the factory casts lazyBindingProvider and
        // lastProvider to ProviderWrapper2. requireNonNull makes a null link fail here rather than
        // inside the factory.
        ProviderWrapper2 lazyBinding = new ProviderWrapper2(Objects.requireNonNull(lazyBindingLink));
        ProviderWrapper2 lastBinding = new ProviderWrapper2(Objects.requireNonNull(lastLink));

        // All forty links are passed by position. Swapping two still compiles, but it either
        // breaks the casts in createPresenter or wires the wrong dependency. Apart from the two
        // wrapped links, activityLink and experimentLink, every link is null-checked by the
        // factory constructor.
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
