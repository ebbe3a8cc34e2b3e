/*
 * Reports an element as hidden on the screen passed to accept. It first derives an optional
 * criteria and an optional criteria hash from a possibly null VisibilityCriteriaConfig. It then
 * calls the logger's visualElementStore.reportHidden with those two optionals, the stored element,
 * client data and context.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ElementHiddenConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final LoggedElement element;
    public final VisibilityCriteriaConfig criteriaConfig;
    public final ClientData loggingData;
    public final InteractionEventContext clientData;

    public ElementHiddenConsumer(
        InteractionLoggerImpl logger,
        LoggedElement loggedElement,
        VisibilityCriteriaConfig criteriaConfig,
        ClientData loggingData,
        InteractionEventContext interactionEventContext)
    {
        this.logger = logger;
        element = loggedElement;
        this.criteriaConfig = criteriaConfig;
        this.loggingData = loggingData;
        clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        InteractionLoggingScreen pendingScreen = (InteractionLoggingScreen) obj;

        VisibilityCriteria criteria;
        int criteriaHash;
        VisibilityCriteriaConfig config;
        Optional configOptional;
        Optional criteriaOptional;
        Optional integerOptional;
        InteractionLoggerImpl logger;

        // When the config is null, the empty config Optional is reused as the empty criteria and
        // hash Optional; being empty, its element type never matters.
        config = criteriaConfig;
        configOptional = Optional.ofNullable(config);
        if (true == configOptional.isPresent()) {
            criteria = ((VisibilityCriteriaConfig) configOptional.get()).criteria;
            // A config whose criteria field is null falls back to
            // VisibilityCriteria.DEFAULT_INSTANCE, so with a config present the criteria Optional
            // is never empty.
            if (criteria == null) {
                criteria = VisibilityCriteria.DEFAULT_INSTANCE;
            }
            criteriaOptional = Optional.ofNullable(criteria);
        } else {
            criteriaOptional = configOptional;
        }
        // The same null test decides both optionals, so they are always both present or both
        // empty.
        configOptional = Optional.ofNullable(config);
        if (true == configOptional.isPresent()) {
            // Example: a config with criteriaHash 42 yields an Optional holding Integer 42; a hash
            // of 0 still gives a present Optional, since the boxed int is never null.
            criteriaHash = ((VisibilityCriteriaConfig) configOptional.get()).criteriaHash;
            integerOptional = Optional.ofNullable(Integer.valueOf(criteriaHash));
        } else {
            integerOptional = configOptional;
        }

        logger = this.logger;
        ClientData data = loggingData;
        LoggedElement loggedElement = element;
        InteractionEventContext interactionEventContext = clientData;
        logger.visualElementStore.reportHidden(loggedElement, criteriaOptional, integerOptional,
                data, pendingScreen, interactionEventContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
