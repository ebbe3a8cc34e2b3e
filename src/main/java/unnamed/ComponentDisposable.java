/*
 * Tears down a Component when its subscription is cancelled. It detaches the component's observer,
 * clears the debugger binding's component reference under the binding's lock, then disposes the
 * component. If disposal returns a non-OK status, it logs an internal-error LogEvent with that
 * status through the session's resource loader. ComponentSubscription creates one of these after
 * each successful Component creation.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;

import io.grpc.Status;

public final class ComponentDisposable implements Cancellable {
    public final ElementsComponentProvider session;
    public final Component component;
    public final ComponentDebuggerInfo binding;
    public final ConversionContext logger;

    public ComponentDisposable(ElementsComponentProvider session, Component component, ComponentDebuggerInfo binding, ConversionContext logger) {
        this.session = session;
        this.component = component;
        this.binding = binding;
        this.logger = logger;
    }

    @Override
    public final void cancel() {
        Component component = this.component;
        // The observer is detached before dispose, so later callbacks from this component no
        // longer reach the MaterializationObserver set in ComponentSubscription.
        component.setObserver(null);
        ComponentDebuggerInfo binding = this.binding;
        // binding is null when the timeline was disabled at subscribe time, and then there is
        // nothing to clear.
        if (binding != null) {
            Object bindingLock = binding.lock;
            // This is the same lock ComponentSubscription takes when it writes debuggerInfo on
            // this binding.
            synchronized (bindingLock) {
                binding.component = null;
            }
        }
        Status disposeResult = component.dispose();
        // An OK dispose ends cancel with nothing logged.
        if (Status.Code.OK != disposeResult.getCode()) {
            StatusProtoBuilder statusBuilder = (StatusProtoBuilder) StatusProto.DEFAULT_INSTANCE.createBuilder();
            int code = disposeResult.getCode().value();
            statusBuilder.copyOnWrite();
            StatusProto codeProto = (StatusProto) statusBuilder.instance;
            // Bit 1 marks code as present; a null or empty description leaves message unset, so a
            // bare NOT_FOUND status gives code 5 with bitField0_ equal to 1.
            codeProto.bitField0_ |= 1;
            codeProto.code_ = code;
            String description = disposeResult.getDescription();
            if (description != null && !description.isEmpty()) {
                String desc = disposeResult.getDescription();
                statusBuilder.copyOnWrite();
                StatusProto descriptionProto = (StatusProto) statusBuilder.instance;
                descriptionProto.bitField0_ |= 2;
                descriptionProto.message_ = desc;
            }
            ConversionContext conversionContext = this.logger;
            ElementsComponentProvider provider = this.session;
            LogEventBuilder logBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
            logBuilder.copyOnWrite();
            LogEvent typedEvent = (LogEvent) logBuilder.instance;
            typedEvent.logType_ = logType.value;
            // Bit 2 marks logType present, and bit 0x40 below marks status present.
            typedEvent.bitField0_ |= 2;
            logBuilder.copyOnWrite();
            LogEvent statusEvent = (LogEvent) logBuilder.instance;
            statusEvent.status_ = (StatusProto) statusBuilder.build();
            statusEvent.bitField0_ |= 0x40;
            LogEvent logEvent = (LogEvent) logBuilder.build();
            Throwable throwable = disposeResult.getCause();
            provider.resourceLoader.log(logEvent, conversionContext, throwable, "Error disposing Component.");
        }
    }
}
