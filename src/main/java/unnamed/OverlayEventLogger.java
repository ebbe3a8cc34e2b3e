/*
 * Logs visual-element events for an overlay. The constructor picks the InteractionLogger kept in
 * eventLogger: the injected logger when an experiment flag is on, otherwise one created from the
 * interaction holder. It also prebuilds two VisualElements. logVisibility maps a state value to an
 * indexed event on that logger and flushes it. logImpression logs the impression element through
 * the logger component and builds a Command carrying the screen name and element id in an
 * ElementsLogging extension. When eventLogger is set, it then opens an overlay screen with that
 * command and logs the visibility element as shown.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class OverlayEventLogger implements BindCallback {

    private final VisualElement visibilityElement;
    private final VisualElement impressionElement;

    private final EventLogger2 loggerComponent;

    private final Optional listener;

    public final InteractionLogger eventLogger;

    public OverlayEventLogger(Provider interactionHolder,
            Optional loggerOptional,
            EventLogger2 eventLoggerComponent, ElementsState stateHolder,
            Optional listener) {

        boolean set = Flags.state.enabled;
        boolean useRealLogger = false;
        InteractionLogger eventLogger;
        LoaderConfig config = stateHolder.loaderConfig;
        // Without a loader config, or when the flag is absent, not of value case 1, or false, the
        // logger comes from the interaction holder's source.
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45873400L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                Object value = flag.value;
                useRealLogger = (Boolean) value;
            }
            if (useRealLogger) {
                loggerOptional.isPresent();
                // OverlayPresenterFactory2 always passes a present Optional here; an empty one
                // would throw NoSuchElementException.
                eventLogger = (InteractionLogger) ((Provider) loggerOptional.get()).get();
            } else {
                InteractionLoggerSource source = (InteractionLoggerSource)
                        ((OptionalHolder2) ((InteractionHolder) interactionHolder).holder).value;
                eventLogger = source.create(false);
            }
        } else {
            InteractionLoggerSource source = (InteractionLoggerSource)
                    ((OptionalHolder2) ((InteractionHolder) interactionHolder).holder).value;
            eventLogger = source.create(false);
        }

        this.eventLogger = eventLogger;
        this.loggerComponent = eventLoggerComponent;
        this.listener = listener;

        VisualElementRef ref = ElementTypes.create(147225);
        GeneratedMessageLite defaultProto = VisualElementProto.defaultInstance;
        VisualElementProtoBuilder visibilityBuilder = (VisualElementProtoBuilder) defaultProto.newBuilderForType();
        int visibilityId = ref.id;
        // A protobuf-lite builder must copy on write before its instance is changed; bit 2 is set
        // together with veId to mark the id as present.
        visibilityBuilder.copyOnWrite();
        VisualElementProto visibilityMessage = (VisualElementProto) visibilityBuilder.instance;
        visibilityMessage.bitField |= 2;
        visibilityMessage.veId = visibilityId;
        VisualElementProto visibilityProto = (VisualElementProto) visibilityBuilder.build();
        this.visibilityElement = new VisualElement(visibilityProto, null);

        ref = ElementTypes.create(148565);
        VisualElementProtoBuilder impressionBuilder = (VisualElementProtoBuilder) defaultProto.newBuilderForType();
        int impressionId = ref.id;
        impressionBuilder.copyOnWrite();
        VisualElementProto impressionMessage = (VisualElementProto) impressionBuilder.instance;
        impressionMessage.bitField |= 2;
        impressionMessage.veId = impressionId;
        VisualElementProto impressionProto = (VisualElementProto) impressionBuilder.build();
        this.impressionElement = new VisualElement(impressionProto, null);
    }

    @Override
    public void logVisibility(Object listener, int oldValue) {
        InteractionLogger eventLogger = this.eventLogger;
        if (eventLogger != null) {
            // Values 0 and 2 through 4 log an event; 1 and any other value log nothing, but the
            // logger is still flushed.
            switch (oldValue) {
                case 0:
                    eventLogger.logIndexedEvent(65, visibilityElement, null);
                    break;

                case 1:
                    break;

                case 2:
                case 3:
                case 4:
                    eventLogger.logIndexedEvent(2, visibilityElement, null);
                    break;
            }
            eventLogger.flush();
        }
    }

    @Override
    public void logImpression(Object listener) {
        CommandBuilder builder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
        // The impression element goes through the logger component's logger rather than
        // eventLogger, so it is logged even when eventLogger is null.
        InteractionLogger eventLogger = this.loggerComponent.getInteractionLogger();
        eventLogger.addElement(impressionElement);
        eventLogger.logElementShown(impressionElement, null);
        ElementsLoggingBuilder extBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.newBuilderForType();
        String screenName = eventLogger.getCurrentScreenId();
        extBuilder.copyOnWrite();
        ElementsLogging message = (ElementsLogging) extBuilder.instance;
        // getCurrentScreenId must not return null, or this throws before the extension is built.
        screenName.getClass();
        message.bitField |= 1;
        message.screenName = screenName;
        // Same number as the one passed to ElementTypes.create for impressionElement.
        int elementId = 148565;
        extBuilder.copyOnWrite();
        message = (ElementsLogging) extBuilder.instance;
        int i = message.bitField | 2;
        message.bitField = i;
        message.veId = elementId;
        ElementsLogging extensionMessage = (ElementsLogging) extBuilder.build();
        builder.setExtension(ElementsLoggingExtensions.extension, extensionMessage);

        InteractionLogger eventLogger2 = this.eventLogger;
        if (eventLogger2 != null) {
            AtomicInteger mode = ElementTypes.mode;
            // The first argument is true only while ElementTypes.mode holds 1.
            VisualElementRef ref = new VisualElementRef(ElementTypes.mode.get() == 1, ElementTypes.defaultSource,
                    147036, ElementsDialogScreen.class.getName());
            eventLogger2.createScreen(ref, VisualElementContainer.OVERLAY,
                    (Command) builder.build());
            eventLogger2.addElement(visibilityElement);
            eventLogger2.logElementShown(visibilityElement, null);
            this.listener.isPresent();
        }
    }
}
