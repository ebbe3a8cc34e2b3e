/*
 * Logs, at most once per screen, that an identifier appeared on that screen. accept builds a root
 * visual element from the screen's type at index 0, then an ElementIdEvent holding that element,
 * the screen id and the identifier. It wraps that event in a LogEvent and dispatches it with the
 * stored context. The screen's loggedIds collection is the shared state recording what was sent,
 * so a repeat call with the same screen and identifier dispatches nothing. Nothing happens when
 * logging is disabled in the config, the screen is null, or the identifier is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IdentifierLogConsumer implements Consumer {
    public final InteractionLoggerImpl logger;
    public final String identifier;
    public final InteractionEventContext clientData;

    public IdentifierLogConsumer(InteractionLoggerImpl logger, String str, InteractionEventContext interactionEventContext) {
        this.logger = logger;
        this.identifier = str;
        this.clientData = interactionEventContext;
    }

    @Override
    public final void accept(Object obj) {
        ScreenEventLogger eventLogger = this.logger.eventLogger;
        InteractionLoggingScreen interactionLoggingScreen = (InteractionLoggingScreen) obj;
        // The config is read on every call, so switching logging off takes effect even for
        // consumers already built.
        if (((LoggingConfig) eventLogger.configProvider.get()).loggingEnabled && interactionLoggingScreen != null) {
            InteractionEventContext interactionEventContext = this.clientData;
            String str = this.identifier;
            LoggingEventBuilder veBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            veBuilder.copyOnWrite();
            VisualElementProto typedVe = (VisualElementProto) veBuilder.instance;
            // Each field write also sets its presence bit in bitField0, 2 for the type here and 8
            // for the index below.
            typedVe.bitField0 |= 2;
            typedVe.veType = interactionLoggingScreen.screenType;
            veBuilder.copyOnWrite();
            VisualElementProto indexedVe = (VisualElementProto) veBuilder.instance;
            indexedVe.bitField0 |= 8;
            indexedVe.veIndex = 0;
            VisualElementProto rootVe = (VisualElementProto) veBuilder.build();
            // Each identifier is logged at most once per screen
            if (!TextUtils.isEmpty(str) && (TextUtils.isEmpty(str) || !interactionLoggingScreen.loggedIds.contains(str))) {
                String screenId = interactionLoggingScreen.screenId;
                VisualElementProto preparedVe = ScreenEventLogger.prepareVisualElement(rootVe);
                ElementIdEventBuilder eventBuilder = (ElementIdEventBuilder) ElementIdEvent.DEFAULT_INSTANCE.createBuilder();
                eventBuilder.copyOnWrite();
                ElementIdEvent screenIdEvent = (ElementIdEvent) eventBuilder.instance;
                // A screen with a null screenId throws NullPointerException here, before anything
                // is dispatched or recorded.
                screenId.getClass();
                screenIdEvent.bitField0 |= 4;
                screenIdEvent.screenId = screenId;
                eventBuilder.copyOnWrite();
                ElementIdEvent veEvent = (ElementIdEvent) eventBuilder.instance;
                preparedVe.getClass();
                veEvent.visualElement = preparedVe;
                veEvent.bitField0 |= 2;
                eventBuilder.copyOnWrite();
                ElementIdEvent idEvent = (ElementIdEvent) eventBuilder.instance;
                str.getClass();
                idEvent.bitField0 |= 1;
                idEvent.identifier = str;
                ElementIdEvent elementIdEvent = (ElementIdEvent) eventBuilder.build();
                LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                logEventBuilder.copyOnWrite();
                LogEvent logEvent = (LogEvent) logEventBuilder.instance;
                elementIdEvent.getClass();
                logEvent.event = elementIdEvent;
                logEvent.eventCase = 202;
                // This cast requires dispatcherProvider to be a DelegatingProvider; a null
                // delegate throws IllegalStateException out of accept.
                InjectProvider dispatcherDelegate = ((DelegatingProvider) eventLogger.dispatcherProvider).delegate;
                if (dispatcherDelegate == null) {
                    throw new IllegalStateException();
                }
                EventDispatcher dispatcher = (EventDispatcher) dispatcherDelegate.get();
                // The screen is attached to the event only when shouldAttachScreen allows it;
                // otherwise the event carries just the element, screen id and identifier.
                if (eventLogger.shouldAttachScreen(interactionLoggingScreen)) {
                    ScreenEventLogger.attachScreen(logEventBuilder, interactionLoggingScreen);
                }
                dispatcher.dispatch(logEventBuilder, interactionEventContext);
                // The identifier is recorded only after dispatch returns, so if dispatch throws, a
                // later call with the same identifier tries again.
                if (!TextUtils.isEmpty(str)) {
                    interactionLoggingScreen.loggedIds.add(str);
                }
                LoggingMonitor monitor = (LoggingMonitor) eventLogger.monitorProvider.get();
            }
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
