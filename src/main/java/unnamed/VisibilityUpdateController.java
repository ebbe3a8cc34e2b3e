/*
 * Checks and logs shown and hidden visibility updates for logged elements on an interaction
 * logging screen. Both report methods first check any focus visibility criteria against the
 * element's ad state with isFvlCriteriaValid. Shown updates are then handed to the controller's
 * logShownUpdate. Hidden updates are filtered here using the controller's flags and the screen's
 * record of logged updates, then built into a VisibilityUpdateEvent wrapped in an
 * InteractionLogEntry, sent to the event logger and passed to the visibility listener.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$HiddenVisibilityUpdate;
import com.google.android.libraries.youtube.logging.interaction.internal.GelVisibilityUpdate$ShownVisibilityUpdate;

import j$.util.Optional;

public final class VisibilityUpdateController {
    /**
     * Event type given to shown updates for elements that have no ad state.
     */
    private static final VisibilityEventType FIRST_SHOWN_EVENT_TYPE = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_FIRST_SHOWN;

    /**
     * Event type given to hidden updates for elements that have no ad state.
     */
    private static final VisibilityEventType HIDDEN_EVENT_TYPE = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN;
    /**
     * Supplies the experiment flags, option flags, event logger provider and visibility listener
     * used while logging.
     */
    private final InteractionLoggingController controller;
    public VisibilityUpdateController(
            InteractionLoggingController type) {
        this.controller = type;
    }

    /**
     * Returns true when no criteria is given; otherwise the criteria's element reference must
     * equal that of the primary or secondary criteria in the ad state's focus visibility config,
     * and each failing path logs a warning.
     */
    private static final boolean isFvlCriteriaValid(
            Optional optional, AdStateProto adState) {
        if (!optional.isPresent()) {
            return true;
        }
        // A present criteria is rejected when there is no ad state or when bit 64 of its bit field
        // is clear, the case the warning text describes as a missing config.
        if (adState == null
                || (adState.bitField & 64) == 0) {
            ((basz)
                            ((basz)
                                            PrimesLoggerHolder.singletonLogger.atWarning())
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/logging/interaction/internal/InteractionLoggingVisibilityUpdateController",
                                            "isFvlCriteriaValid",
                                            149,
                                            "InteractionLoggingVisibilityUpdateController.java"))
                    .log(
                            "INTERACTIONLOGGING: No LoggingDirectives available or no"
                                    + " FocusVisibilityLoggingConfig in LoggingDirectives when"
                                    + " logging a FocusVisibilityLoggingCriteria as hidden");
            return false;
        }
        // Each missing message along the way is replaced by its default instance, so the
        // comparisons below never see null.
        FocusVisibilityLoggingConfig focusVisibilityLoggingConfig = adState.focusVisibilityLoggingConfig;
        if (focusVisibilityLoggingConfig == null) {
            focusVisibilityLoggingConfig = FocusVisibilityLoggingConfig.defaultInstance;
        }
        VisibilityCriteria loggedCriteria = (VisibilityCriteria) optional.get();
        VisibilityConfig loggedConfig = loggedCriteria.config;
        ElementReference loggedReference = (loggedConfig == null ? VisibilityConfig.defaultInstance : loggedConfig).elementReference;
        if (loggedReference == null) {
            loggedReference = ElementReference.defaultInstance;
        }
        // The logged criteria must match either criteria listed in the directives.
        VisibilityCriteria primaryCriteria = focusVisibilityLoggingConfig.primaryCriteria;
        VisibilityConfig primaryConfig = (primaryCriteria == null ? VisibilityCriteria.defaultInstance : primaryCriteria).config;
        ElementReference primaryReference = (primaryConfig == null ? VisibilityConfig.defaultInstance : primaryConfig).elementReference;
        // For example, a logged criteria with no config gets the default ElementReference, so it
        // matches a primary criteria that also lacks a config. The secondary criteria is checked
        // only when the primary does not match.
        if (!loggedReference.equals(primaryReference == null ? ElementReference.defaultInstance : primaryReference)) {
            VisibilityCriteria secondaryCriteria = focusVisibilityLoggingConfig.secondaryCriteria;
            VisibilityConfig secondaryConfig = (secondaryCriteria == null ? VisibilityCriteria.defaultInstance : secondaryCriteria).config;
            ElementReference secondaryReference = (secondaryConfig == null ? VisibilityConfig.defaultInstance : secondaryConfig).elementReference;
            if (!loggedReference.equals(secondaryReference == null ? ElementReference.defaultInstance : secondaryReference)) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/internal/InteractionLoggingVisibilityUpdateController",
                                "isFvlCriteriaValid", 156, "InteractionLoggingVisibilityUpdateController.java"))
                        .log("INTERACTIONLOGGING: Logged FocusVisibilityLoggingCriteria does not belong to any criteria listed in LoggingDirectives");
                return false;
            }
        }
        return true;
    }
    /**
     * Runs the whole hidden path here: validate, build the update, filter, record it on the
     * screen, then build and send the log entry.
     */
    public final void reportHidden(
            LoggedElement loggedElement,
            Optional optional,
            Optional optional2,
            ClientData clientData,
            InteractionLoggingScreen interactionLoggingScreen,
            InteractionEventContext interactionEventContext) {
        GelVisibilityUpdate$HiddenVisibilityUpdate temp;
        AdStateProto adState;
        adState = loggedElement.getAdState();
        if (!isFvlCriteriaValid(optional, adState)) {
            return;
        }
        // With ad state, the update is built from the element itself; without it, from the fixed
        // hidden event type and the element's id.
        if (adState != null) {
            temp=
            new GelVisibilityUpdate$HiddenVisibilityUpdate(loggedElement,optional,clientData,optional2);
        }else{
            temp = new GelVisibilityUpdate$HiddenVisibilityUpdate(HIDDEN_EVENT_TYPE,InteractionLoggingController.toElementId(loggedElement.getElement()),
                    optional,clientData,optional2);
        }
        InteractionLoggingController logger = this.controller;
        // The controller decides, from the current experiment flags and the screen, whether this
        // update may be logged at all.
        if (!InteractionLoggingController.isUpdateLoggable((ExperimentFlags) logger.experimentsSupplier.get(), interactionLoggingScreen, temp)) {
            return;
        }
        // This removal happens before the duplicate check below, so a hidden update with no
        // criteria clears the element from the visible set even when the update is later skipped
        // as a repeat.
        if (logger.forgetHiddenElements && temp.criteria.isEmpty()) {
            ElementId hiddenElementId = temp.elementId;
            interactionLoggingScreen.visibleElements.remove(hiddenElementId);
        }
        VisibilityEventType updateEventType = temp.eventType;
        VisibilityEventType unknownEventType = VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_UNKNOWN;
        // The update is skipped if its own event type is unknown, if its descriptor's type is
        // unknown while the controller requires a known type, or if the screen has already logged
        // it under the duplicate check option.
        if (updateEventType == unknownEventType
                || (temp.descriptor.getEventType() == unknownEventType && logger.requireKnownEventType)
                || interactionLoggingScreen.hasLogged(temp, logger.checkDuplicatesOption)) {
            return;
        }
        // The screen records the update before the event is built and sent, so a failure further
        // down still leaves it counted as logged.
        interactionLoggingScreen.markLogged(temp, logger.recordUpdatesOption);
        // Each field is set on the builder's instance after copyOnWrite, and a bit is set for it:
        // 1 screen token, 2 element id, 4 client data, 8 event type, 0x10 criteria.
        VisibilityUpdateEventBuilder eventBuilder = (VisibilityUpdateEventBuilder) VisibilityUpdateEvent.defaultInstance.createBuilder();
        String token = interactionLoggingScreen.token;
        eventBuilder.copyOnWrite();
        VisibilityUpdateEvent tokenEvent = (VisibilityUpdateEvent) eventBuilder.instance;
        // getClass() acts as a null check: a null token throws NullPointerException before the
        // field is set.
        token.getClass();
        tokenEvent.bitField |= 1;
        tokenEvent.screenToken = token;
        VisibilityEventType loggedEventType = temp.eventType;
        eventBuilder.copyOnWrite();
        VisibilityUpdateEvent typeEvent = (VisibilityUpdateEvent) eventBuilder.instance;
        // The event stores the enum's numeric value, not the enum itself.
        typeEvent.eventType = loggedEventType.number;
        typeEvent.bitField |= 8;
        ElementId elementId = temp.elementId;
        eventBuilder.copyOnWrite();
        VisibilityUpdateEvent elementEvent = (VisibilityUpdateEvent) eventBuilder.instance;
        elementId.getClass();
        elementEvent.elementId = elementId;
        elementEvent.bitField |= 2;
        ClientData updateClientData = temp.clientData;
        // Client data is optional, so its field and bit 4 are set only when it is present.
        if (updateClientData != null) {
            eventBuilder.copyOnWrite();
            VisibilityUpdateEvent clientDataEvent = (VisibilityUpdateEvent) eventBuilder.instance;
            clientDataEvent.clientData = updateClientData;
            clientDataEvent.bitField |= 4;
        }
        Optional criteria = temp.criteria;
        if (criteria.isPresent()) {
            VisibilityCriteria visibilityCriteria = (VisibilityCriteria) criteria.get();
            LoggedCriteriaBuilder criteriaBuilder = (LoggedCriteriaBuilder) LoggedCriteria.defaultInstance.createBuilder();
            criteriaBuilder.copyOnWrite();
            LoggedCriteria criteriaInstance = (LoggedCriteria) criteriaBuilder.instance;
            criteriaInstance.criteria = visibilityCriteria;
            criteriaInstance.bitField |= 1;
            // The criteria index is written, with bit 2, only when the update carries one.
            Optional criteriaIndex = temp.criteriaIndex;
            if (criteriaIndex.isPresent()) {
                int index = (Integer) criteriaIndex.get();
                criteriaBuilder.copyOnWrite();
                LoggedCriteria indexInstance = (LoggedCriteria) criteriaBuilder.instance;
                indexInstance.bitField |= 2;
                indexInstance.index = index;
            }
            LoggedCriteria loggedCriteria = (LoggedCriteria) criteriaBuilder.build();
            eventBuilder.copyOnWrite();
            VisibilityUpdateEvent criteriaEvent = (VisibilityUpdateEvent) eventBuilder.instance;
            loggedCriteria.getClass();
            criteriaEvent.criteriaData = loggedCriteria;
            criteriaEvent.bitField |= 0x10;
        }
        VisibilityUpdateEvent visibilityEvent = (VisibilityUpdateEvent) eventBuilder.build();
        InteractionLogEntryBuilder entryBuilder = (InteractionLogEntryBuilder) InteractionLogEntry.defaultInstance.createBuilder();
        entryBuilder.copyOnWrite();
        InteractionLogEntry entry = (InteractionLogEntry) entryBuilder.instance;
        visibilityEvent.getClass();
        entry.payload = visibilityEvent;
        // Case number of the visibility update payload.
        entry.payloadCase = 73;
        // The provider must already have a delegate; otherwise IllegalStateException is thrown,
        // and the update stays recorded on the screen.
        InjectProvider eventLoggerDelegate = ((DelegatingProvider) logger.eventLoggerProvider).delegate;
        if (eventLoggerDelegate == null) {
            throw new IllegalStateException();
        }
        EventLogger eventLogger = (EventLogger) eventLoggerDelegate.get();
        // The screen is attached to the entry only when the controller allows it for this screen.
        if (logger.shouldAttachScreen(interactionLoggingScreen)) {
            InteractionLoggingController.attachScreen(entryBuilder, interactionLoggingScreen);
        }
        // The entry is logged first, then the listener gets the same built event with the same
        // context.
        eventLogger.logEvent(entryBuilder, interactionEventContext);
        ((VisibilityEventListener) logger.visibilityListenerSupplier.get()).onVisibilityEvent(visibilityEvent, interactionEventContext);
    }
    /**
     * Runs the same criteria check as reportHidden, then leaves the rest of the shown path to the
     * controller.
     */
    public final void reportShown(
            LoggedElement loggedElement,
            Optional optional,
            ClientData clientData,
            InteractionLoggingScreen interactionLoggingScreen,
            InteractionEventContext interactionEventContext) {
        AdStateProto adState;
        adState = loggedElement.getAdState();
        if (!isFvlCriteriaValid(optional, adState))
            return;
        // Without ad state, the update uses the fixed first-shown event type and the element's id;
        // with ad state, it is built from the element itself.
        if (adState == null) {
            this.controller.logShownUpdate(interactionLoggingScreen,
                    new GelVisibilityUpdate$ShownVisibilityUpdate(FIRST_SHOWN_EVENT_TYPE,InteractionLoggingController.toElementId(loggedElement.getElement()),optional,clientData),
                    interactionEventContext);
        }else
            this.controller.logShownUpdate(interactionLoggingScreen,
            (new GelVisibilityUpdate$ShownVisibilityUpdate(loggedElement,optional, clientData)),
            interactionEventContext);
    }
}
