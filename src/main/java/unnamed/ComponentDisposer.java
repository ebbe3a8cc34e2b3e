/*
 * Tears down a Component when its subscription is released. The release action first detaches the
 * component's observer. It then clears the component reference held by the debugger info, under
 * that object's lock. Finally it disposes the component and, if the dispose status is not OK, logs
 * it through the settings' error logger as an internal-error log event tied to the host context.
 * ComponentSubscriber creates one for each component it creates successfully and sets it on the
 * emitter inside a SubscriptionReleaseDisposable.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

import io.grpc.Status;

public final class ComponentDisposer implements SubscriptionReleaseAction {
    /**
     * Only its error logger (registry) is used, to report a failed dispose.
     */
    public final SubscriptionSettings settings;

    public final Component component;

    /**
     * Null when the inspector capability was off at subscribe time, in which case no debugger
     * cleanup is done.
     */
    public final ComponentDebuggerInfo observerHolder;

    /**
     * Context attached to the error log entry when disposal fails.
     */
    public final ConversionContext host;

    public ComponentDisposer(
            SubscriptionSettings settings, Component component,
            ComponentDebuggerInfo observerHolder, ConversionContext host) {
        this.settings = settings;
        this.component = component;
        this.observerHolder = observerHolder;
        this.host = host;
    }

    /**
     * The observer is detached and the debugger reference cleared before dispose() runs, so
     * neither still points at the component while it is being torn down.
     */
    @Override
    public final void a() {
        Component component = this.component;
        component.setObserver(null);
        ComponentDebuggerInfo debuggerInfo = this.observerHolder;
        // The same lock guards the debugger info fields that ComponentSubscriber writes, such as
        // debugModel.
        if (debuggerInfo != null) {
            Object lock = debuggerInfo.lock;
            synchronized (lock) {
                debuggerInfo.component = null;
            }
        }

        Status status = component.dispose();
        // A successful dispose ends here silently; only a non-OK code builds and logs an event.
        if (Status.Code.OK != status.getCode()) {
            StatusProtoBuilder statusBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.createBuilder();
            int code = status.getCode().value();
            statusBuilder.copyOnWrite();
            StatusProto statusProto = (StatusProto) statusBuilder.instance;
            // Bit 1 marks the code field as set.
            statusProto.bitField |= 1;
            statusProto.code = code;
            String description = status.getDescription();
            // An empty or null description leaves the description field and its bit 2 unset.
            if (description != null && !description.isEmpty()) {
                String statusDescription = status.getDescription();
                statusBuilder.copyOnWrite();
                StatusProto describedProto = (StatusProto) statusBuilder.instance;
                // getClass() throws if the string is null, acting as a null check before the field
                // is set.
                statusDescription.getClass();
                describedProto.bitField |= 2;
                describedProto.description = statusDescription;
            }

            ConversionContext host = this.host;
            SubscriptionSettings settings = this.settings;
            LogEventBuilder eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            eventBuilder.copyOnWrite();
            LogEvent typedEvent = (LogEvent) eventBuilder.instance;
            typedEvent.logType = logType.number;
            // Bit 2 marks logType as set, and bit 0x40 below marks the status message.
            typedEvent.bitField |= 2;
            eventBuilder.copyOnWrite();
            LogEvent statusEvent = (LogEvent) eventBuilder.instance;
            StatusProto builtStatus = (StatusProto) statusBuilder.build();
            builtStatus.getClass();
            statusEvent.status = builtStatus;
            statusEvent.bitField |= 0x40;
            LogEvent logEvent = (LogEvent) eventBuilder.build();
            // The cause may be null when the status carries no throwable.
            Throwable cause = status.getCause();
            settings.registry.logError(logEvent, host, cause, "Error disposing Component.");
        }

    }
}
