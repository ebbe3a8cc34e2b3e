/*
 * Handles ExecuteJSFunctionCommand commands by returning an ExecuteFunctionTask wrapped in a bvok.
 * Commands arrive already typed through handle, or as a upb submessage through parseAndHandle,
 * which re-encodes and reparses the submessage to pull out the extension. Both paths end in
 * resolveCommand. Depending on useElementsConfig, resolveCommand either passes the context through
 * or copies it onto a new builder with a rebuilt conversion context and only a weak view
 * reference. ExecuteFunctionTask later reads byteStoreProvider, commandResolver and
 * useWeakResolver from this object.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.JSController;
import com.google.android.libraries.elements.interfaces.JSEnvironment;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;

import java.lang.ref.WeakReference;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.ExtensionLite;

public final class JsCommandHandler implements CommandHandler4 {
    private final JSEnvironment environment;
    public final Provider byteStoreProvider;
    public final Lazy commandResolver;
    private final boolean eventsEnabled;
    private final boolean useElementsConfig;
    public final Optional useWeakResolver;

    /**
     * The first two Optionals must hold Booleans and are read once here. bacn3 stays an Optional
     * and is read later by CommandResolverBridge.
     */
    public JsCommandHandler(JSEnvironment jSEnvironment, Provider provider, Lazy budf, Optional Optional, Optional bacn2, Optional bacn3) {
        this.environment = jSEnvironment;
        this.byteStoreProvider = provider;
        this.commandResolver = budf;
        this.eventsEnabled = ((Boolean) ((Optional) Optional).get()).booleanValue();
        this.useElementsConfig = ((Boolean) ((Optional) bacn2).get()).booleanValue();
        this.useWeakResolver = bacn3;
    }

    @Override // unnamed.CommandHandler4
    public final bsib getDefaultArgs() {
        // Both branches build the same message with the low bit of b set. Only c differs: 2 when
        // events are enabled, 0 otherwise.
        if (this.eventsEnabled) {
            bsia createBuilder = (bsia) bsib.a.createBuilder();
            createBuilder.copyOnWrite();
            bsib bsib = (bsib) createBuilder.instance;
            bsib.c = 2;
            bsib.b |= 1;
            return (bsib) createBuilder.build();
        }
        bsia createBuilder2 = (bsia) bsib.a.createBuilder();
        createBuilder2.copyOnWrite();
        bsib bsib2 = (bsib) createBuilder2.instance;
        bsib2.c = 0;
        bsib2.b |= 1;
        return (bsib) createBuilder2.build();
    }

    @Override // unnamed.CommandHandler4
    public final ExtensionLite getDescriptor() {
        return ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.b;
    }

    public final bvjr resolveCommand(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand executeJSFunctionCommand, CommandContext2 conversionContext) {
        boolean useElementsConfig = this.useElementsConfig;
        // Captured at resolve time, so the task keeps this controller even if the environment's
        // controller changes before the task runs.
        JSController controller = this.environment.getController();
        CommandContext2 resolvedContext;
        if (useElementsConfig) {
            // Copies the context onto a fresh builder with a rebuilt conversion context.
            ConfigurableTarget builder = new ConfigurableTarget();
            ConversionContext defaultContext = ConversionContext.DEFAULT;
            if (defaultContext == null) {
                throw new NullPointerException("Null conversionContext");
            }
            builder.conversionContext = defaultContext;
            builder.itemIndex = -1;
            builder.sectionIndex = -1;
            // The incoming context must be a ConversionSource, here and where the task is built,
            // or the cast throws.
            ConversionSource conversionContextImpl = (ConversionSource) conversionContext;
            builder.commandSource = conversionContextImpl.commandSource;
            builder.elementData = conversionContextImpl.elementData;
            builder.senderState = conversionContextImpl.senderState;
            builder.templateKey = conversionContextImpl.templateKey;
            builder.parentKey = conversionContextImpl.parentKey;
            // These overwrite the -1 values set above, so the copy keeps the caller's item and
            // section positions.
            builder.itemIndex = conversionContextImpl.itemIndex;
            builder.sectionIndex = conversionContextImpl.sectionIndex;
            builder.setFlags = 3;
            builder.interactionLogger = conversionContextImpl.interactionLogger;
            builder.eventData = conversionContextImpl.eventData;
            builder.customData = conversionContextImpl.customData;
            ConversionContextBuilderImpl conversionContextBuilderImpl = new ConversionContextBuilderImpl(conversionContextImpl.conversionContext);
            // Clearing pendingConfig before build means the rebuilt conversion context takes no
            // pending config from the original.
            conversionContextBuilderImpl.pendingConfig = null;
            ConversionContext rebuiltContext = conversionContextBuilderImpl.build();
            ConversionContextImpl rebuiltContextImpl = (ConversionContextImpl) rebuiltContext;
            // An ElementsConfig together with values set directly on the context throws
            // IllegalStateException, so the copy never carries both.
            if (rebuiltContextImpl.elementsConfig != null && rebuiltContextImpl.hasCustomValues) {
                throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
            }
            builder.conversionContext = rebuiltContext;
            Supplier viewSupplier = conversionContextImpl.viewSupplier;
            // The view comes from the supplier when one is set, otherwise from the weak reference.
            // With neither, or with a cleared reference, the copy's view fields keep the builder's
            // defaults.
            View view;
            if (viewSupplier != null) {
                view = (View) viewSupplier.get();
            } else {
                WeakReference viewReference = conversionContextImpl.viewReference;
                view = viewReference != null ? (View) viewReference.get() : null;
            }
            if (view != null) {
                View currentView;
                // The view is fetched a second time rather than reused. The copy stores it only as
                // a WeakReference with no supplier, so the copied context does not keep the view
                // alive.
                if (viewSupplier != null) {
                    currentView = (View) viewSupplier.get();
                } else {
                    WeakReference viewReference = conversionContextImpl.viewReference;
                    if (viewReference != null) {
                        currentView = (View) viewReference.get();
                    } else {
                        currentView = null;
                    }
                }
                builder.viewSupplier = null;
                builder.viewReference = currentView != null ? new WeakReference<>(currentView) : null;
            }
            ImmutableMap.Builder extrasBuilder = builder.extrasBuilder;
            builder.extras = extrasBuilder.buildKeepingLast();
            resolvedContext = builder.build();
        } else {
            // Without useElementsConfig the caller's context is used as it is.
            resolvedContext = conversionContext;
        }
        // The sender state comes from the resolved context; in the copy branch it was carried over
        // from the caller's context.
        ExecuteFunctionTask executeFunctionTask = new ExecuteFunctionTask(this, controller, resolvedContext, executeJSFunctionCommand, ((ConversionSource) resolvedContext).senderState);
        bvok bvok = new bvok(executeFunctionTask);
        Scheduler3 assemblyHook = ErrorReporter6.p;
        return bvok;
    }

    @Override // unnamed.CommandHandler4
    public final bvjr handle(Object obj, CommandContext2 conversionContext) {
        return resolveCommand((ExecuteJsFunctionCommand$ExecuteJSFunctionCommand) obj, conversionContext);
    }

    @Override // unnamed.CommandHandler4
    public final bvjr parseAndHandle(SubmessageBaseMessage submessage2, CommandContext2 conversionContext) {
        try {
            UpbMessage message = submessage2.message;
            byte[] messageBytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
            generatedRegistry.add(getDescriptor());
            CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(messageBytes, generatedRegistry);
            bdhp checkIsLite = GeneratedMessageLite.checkIsLite(ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.b);
            // Checks that the extension belongs to Command. The IllegalArgumentException thrown
            // here is not caught and reaches the caller.
            if (checkIsLite.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensions = command.p;
            bdho fieldDescriptor = checkIsLite.d;
            bdjq fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(fieldDescriptor);
            Object value;
            if (index >= 0) {
                value = ((bdjn) fieldMap.a[index]).a;
            } else {
                value = null;
            }
            // Lazily parsed extensions hold their value separately.
            if (value instanceof LazyField) {
                value = ((LazyField) value).d;
            }
            // An absent extension falls back to checkIsLite.b; a present value, unwrapped from a
            // LazyField if needed, goes through checkIsLite.b(value).
            Object function = value == null ? checkIsLite.b : checkIsLite.b(value);
            return resolveCommand((ExecuteJsFunctionCommand$ExecuteJSFunctionCommand) function, conversionContext);
        } catch (InvalidProtocolBufferException e) {
            bvor bvor = new bvor(e);
            Scheduler3 assemblyHook = ErrorReporter6.p;
            return bvor;
        }
    }
}
