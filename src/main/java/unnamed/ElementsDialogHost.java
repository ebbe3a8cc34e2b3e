/*
 * Shows an alert-style dialog from a serialized request and keeps enough state to re-render its
 * content later. handleEvent serializes its message and hands the bytes to handleBytesFallback.
 * handleBytesFallback first tears down any earlier dialog through clear. It then applies
 * orientation, title, message, buttons, cancelability and window options from the
 * DialogRequestData. When the bytes are non-empty, it renders them into a new gfa holder through
 * buildComponentTree. The dialog, the holder, the request parameters and a fresh DisposableBag are
 * stored in fields. A later handleBytes call with equal parameters can then rebuild the tree into
 * the same holder, and clear can dismiss and dispose everything.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.ByteString;

public final class ElementsDialogHost implements ElementsEventSink {
    public final Activity activity;
    public final DialogEventRecorder dialogCarrier;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Each Lazy is resolved only where it is used. eventLoggerProvider yields the ActionHandler2
     * that runs button commands. conversionContextProvider yields the ConfiguredContext whose
     * resolver converts bytes. componentProvider yields the EventLogger2 used as the last-resort
     * interaction logger. elementsConfigProvider yields the InteractionLogger chosen when the
     * request carries interaction logging data.
     */
    private final Lazy eventLoggerProvider;
    private final Lazy conversionContextProvider;
    private final Lazy componentProvider;
    private final Lazy elementsConfigProvider;
    /**
     * Wraps whichever InteractionLogger buildComponentTree selects into the
     * ElementsInteractionLogger set on the conversion context.
     */
    private final ObserverSpecFactory converter;
    /**
     * Only consulted for useCustomBackground when styling the window; the builder's arguments come
     * from windowPolicy.settings instead.
     */
    private final DevicePickerSettings deviceProperties;
    private final DialogConfig windowPolicy;
    /**
     * May itself be null; when it or its result is null, no client reference is put on the
     * conversion context.
     */
    private final Provider clientProvider;

    // Orientation the activity requested before the dialog was shown.
    public int originalOrientation;

    /**
     * The dialog currently shown; null before the first request and after clear.
     */
    public hz dialog;
    /**
     * Set only when the last shown request had non-empty bytes; handleBytes re-renders into this
     * holder and does nothing while it is null.
     */
    private gfa pendingComponentHolder;
    /**
     * Parameters of the shown dialog, compared with equals in handleBytes to decide whether new
     * bytes belong to it.
     */
    private ElementsCommandParams lastRequest;
    /**
     * Bag for the shown dialog; it is replaced on every new dialog, disposed by clear and passed
     * to the resolver during rendering.
     */
    private DisposableBag disposable;

    public ElementsDialogHost(
            Context context,
			LifecycleOwner lifecycleOwner2,
			Lazy eventLoggerProvider2,
			Lazy conversionContextProvider2,
			Lazy componentProvider2,
			Lazy elementsConfigProvider2,
			ObserverSpecFactory converter2,
			DevicePickerSettings deviceProperties2,
			DialogConfig windowPolicy,
            DialogEventRecorder dialogCarrier2,
            Provider clientProvider2) {
        // The context must be an Activity or construction fails with a ClassCastException.
        activity = (Activity) context;
		lifecycleOwner = lifecycleOwner2;
		eventLoggerProvider = eventLoggerProvider2;
		conversionContextProvider = conversionContextProvider2;
		componentProvider = componentProvider2;
		elementsConfigProvider = elementsConfigProvider2;
		converter = converter2;
		deviceProperties = deviceProperties2;
		this.windowPolicy = windowPolicy;
		dialogCarrier = dialogCarrier2;
		clientProvider = clientProvider2;
    }

    /**
     * Converts serializedCarrier into a ComponentTree bound to componentHolder; extras must be a
     * DialogRequestData or the cast fails.
     */
    private final ComponentTree buildComponentTree(byte[] serializedCarrier, ElementsCommandParams extras, gfa componentHolder) {
        DialogRequestData requestData = (DialogRequestData) extras;
        // The logger is picked in order. First comes the request's own interactionLogger if it is
        // an InteractionLogger. Next comes the elementsConfigProvider logger when
        // interactionLoggingData is non-null. Last comes the componentProvider logger, also used
        // whenever the earlier choice ends up null.
        Object logger = requestData.interactionLogger;
        if (!(logger instanceof InteractionLogger)) {
            if (requestData.interactionLoggingData != null) {
                logger = (InteractionLogger) elementsConfigProvider.get();
            } else {
                logger = (InteractionLogger) null;
            }
        }
        if (logger == null) {
            logger = ((EventLogger2) componentProvider.get()).getInteractionLogger();
        }
        CommandContext2 parentContext = requestData.commandContext;
        ConversionContextBuilder conversionContextBuilder = ConversionContext.newBuilder();
        // A weak reference lets the context point at the holder without keeping it reachable on
        // its own.
        WeakReference weakReference = new WeakReference(componentHolder);
        ((ConversionContextBuilderImpl) conversionContextBuilder).viewReference = weakReference;
        ((ConversionContextBuilderImpl) conversionContextBuilder).hasOverrides = true;
        ((ConversionContextBuilderImpl) conversionContextBuilder).setBits = (short) (((ConversionContextBuilderImpl) conversionContextBuilder).setBits | 16);
        ((ConversionContextBuilderImpl) conversionContextBuilder).incrementalMountEnabled = false;
        ((ConversionContextBuilderImpl) conversionContextBuilder).setBits = (short) (((ConversionContextBuilderImpl) conversionContextBuilder).setBits | 128);
        // The same bytes being converted are also wrapped as the context's single extras injector.
        ElementsCommandPayload elementsCommandPayload = new ElementsCommandPayload(
                serializedCarrier, null, null);
        ExtrasInjector[] extrasInjectorArr = new ExtrasInjector[]{new ExtrasInjector(null, elementsCommandPayload)};
        for (int i = 0; i <= 0; i++) {
            if (extrasInjectorArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        ImmutableList listWrapper2 = ImmutableList.copyOf(Arrays.copyOf(extrasInjectorArr, 1));
        ((ConversionContextBuilderImpl) conversionContextBuilder).hasOverrides = true;
        ((ConversionContextBuilderImpl) conversionContextBuilder).setBits = (short) (((ConversionContextBuilderImpl) conversionContextBuilder).setBits | 128);
        ((ConversionContextBuilderImpl) conversionContextBuilder).extrasInjectors = listWrapper2;
        // The module list is a single EmptyModule.
        EmptyModule[] emptyModuleArr = new EmptyModule[]{new EmptyModule()};
        for (int i2 = 0; i2 <= 0; i2++) {
            if (emptyModuleArr[i2] == null) {
                throw new NullPointerException(StringConcat.concatInt(i2, "at index "));
            }
        }
        ImmutableList listWrapper3 = ImmutableList.copyOf(Arrays.copyOf(emptyModuleArr, 1));
        ((ConversionContextBuilderImpl) conversionContextBuilder).hasOverrides = true;
        ((ConversionContextBuilderImpl) conversionContextBuilder).setBits = (short) (((ConversionContextBuilderImpl) conversionContextBuilder).setBits | 128);
        ((ConversionContextBuilderImpl) conversionContextBuilder).modules = listWrapper3;
        ElementsInteractionLogger interactionLogger = converter.createObserverSpec((InteractionLogger) logger);
        ((ConversionContextBuilderImpl) conversionContextBuilder).hasOverrides = true;
        ((ConversionContextBuilderImpl) conversionContextBuilder).setBits = (short) (((ConversionContextBuilderImpl) conversionContextBuilder).setBits | 128);
        ((ConversionContextBuilderImpl) conversionContextBuilder).elementsInteractionLogger = interactionLogger;
        ((ConversionContextBuilderImpl) conversionContextBuilder).commandContext = parentContext;
        // Adds the client's label as clientReference only when both the provider and its result
        // exist.
        if (clientProvider != null) {
            BlocksContainerHolder holder = (BlocksContainerHolder) clientProvider.get();
            if (holder != null) {
                NamedIndexMessageBuilder resultBuilder = (NamedIndexMessageBuilder) NamedIndexMessage.defaultInstance.createBuilder();
                BaseClient baseClient = holder.container.client;
                String label = baseClient.nativeToWeakRef(baseClient.a);
                resultBuilder.copyOnWrite();
                NamedIndexMessage namedIndexMessage = (NamedIndexMessage) resultBuilder.instance;
                // A null label throws here, before it is stored in the message.
                label.getClass();
                namedIndexMessage.index |= 1;
                namedIndexMessage.label = label;
                NamedIndexMessage build = (NamedIndexMessage) resultBuilder.build();
                ((ConversionContextBuilderImpl) conversionContextBuilder).clientReference = build.label;
            }
        }
        // The holder's context is used both for the conversion and for the tree builder, so the
        // tree renders in the holder's context.
        gap componentContext = componentHolder.u;
        ComponentExtensionHolder dependencies = (ConfiguredContext) conversionContextProvider.get();
        ConversionContext converted = conversionContextBuilder.build();
        Object obj5 = ((ConversionContextImpl) converted).elementsConfig;
        // An ElementsConfig on the built context may not be combined with the overrides set above;
        // since hasOverrides was set true, any non-null elementsConfig throws.
        if (obj5 != null && true == ((ConversionContextImpl) converted).hasOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }
        SessionConfigFactory factory = new SessionConfigFactory((InteractionLogger) logger);
        // Reads the field at call time. From handleBytesFallback this is the bag just created.
        // From handleBytes it is the shown dialog's bag, because clear nulls the holder and the
        // bag together.
        DisposableBag disposable2 = disposable;
        gak c = dependencies.resolver.convert(
                               componentContext,
                               converted,
                               serializedCarrier,
                               factory,
                               disposable2);
        String string = ComponentTree.a_2;
        // The converted root becomes the tree builder's content before the tree is built.
        gbd treeBuilder = new gbd(componentContext);
        treeBuilder.c = c;
        treeBuilder.m = null;
        treeBuilder.d = false;
        return treeBuilder.a();
    }

    @Override
    public final void clear() {
        jd appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            dialog = null;
        }
        DisposableBag disposableBag = disposable;
        if (disposableBag != null) {
            disposableBag.dispose();
            disposable = null;
        }
        lastRequest = null;
        pendingComponentHolder = null;
    }

    @Override
    public final void handleBytes(byte[] serializedCarrier, ElementsCommandParams extras) {
        if (pendingComponentHolder != null) {
            ElementsCommandParams lastRequest2 = lastRequest;
            if (lastRequest2 != null) {
                if (lastRequest2.equals(extras)) {
                    gfa componentHolder = pendingComponentHolder;
                    componentHolder.B(buildComponentTree(serializedCarrier, extras, componentHolder), true);
                }
            }
        }
    }

    @Override
    public final void handleEvent(ParsableMessage carrier, ElementsCommandParams extras) {
        handleBytesFallback(carrier.toByteArray(), extras);
    }

    @Override
    public final void handleBytesFallback(byte[] serializedCarrier, ElementsCommandParams extras) {
        if (!activity.isDestroyed()) {
            Activity activity2 = activity;
            // Clearing first dismisses the previous dialog and disposes its bag before the new bag
            // replaces the field.
            clear();
            DisposableBag newDisposable = disposable = new DisposableBag(0);
            // Captured before the request's orientation is applied.
            originalOrientation = activity2.getRequestedOrientation();
            ActionHandler2 dispatcher = (ActionHandler2) eventLoggerProvider.get();
            DialogRequestData requestData = (DialogRequestData) extras;
            int requestedOrientation = requestData.orientation;
            // -1 leaves the activity's orientation as it is.
            if (requestedOrientation != -1) {
                activity2.setRequestedOrientation(requestedOrientation);
            }
            int requestedAppearance = requestData.presentationStyle;
            hy alertDialogBuilder;
            // Styles 2 and 3 use the four-argument builder constructor with a null last argument;
            // every other value uses the three-argument one.
            if (requestedAppearance != 2 && requestedAppearance != 3) {
                DevicePickerSettings devicePickerSettings = windowPolicy.settings;
                alertDialogBuilder = new ElementsDialogBuilder(activity2, devicePickerSettings.isEnabled(), devicePickerSettings.useCustomBackground());
            } else {
                DevicePickerSettings devicePickerSettings2 = windowPolicy.settings;
                alertDialogBuilder = new ElementsDialogBuilder(activity2, devicePickerSettings2.isEnabled(), devicePickerSettings2.useCustomBackground(), null);
            }
            String title = requestData.title;
            // TextUtils.isEmpty covers both null and empty, so either leaves the builder without a
            // title.
            if (!TextUtils.isEmpty(title)) {
                alertDialogBuilder.setTitle(title);
            }
            String description = requestData.message;
            if (!TextUtils.isEmpty(description)) {
                hu alertParams = alertDialogBuilder.a;
                alertParams.f = description;
            }
            CommandContext2 extensionContext = requestData.commandContext;
            String positiveLabel = requestData.positiveButtonText;
            // The positive button appears whenever its label is non-empty; with no command it has
            // no click listener.
            if (!TextUtils.isEmpty(positiveLabel)) {
                CommandOuterClass$Command positiveCommand = requestData.positiveCommand;
                LabelCommandHandler listener = positiveCommand == null ? null : new LabelCommandHandler(dispatcher, positiveCommand, extensionContext);
                hu alertParams2 = alertDialogBuilder.a;
                alertParams2.g = positiveLabel;
                alertParams2.h = listener;
            }
            CommandOuterClass$Command negativeCommand = requestData.negativeCommand;
            String negativeLabel = requestData.negativeButtonText;
            if (!TextUtils.isEmpty(negativeLabel)) {
                AltCommandHandler listener2 = negativeCommand == null ? null : new AltCommandHandler(dispatcher, negativeCommand, extensionContext);
                hu alertParams3 = alertDialogBuilder.a;
                alertParams3.i = negativeLabel;
                alertParams3.j = listener2;
            }
            // Set whenever a negative command exists, even when no negative label was given and so
            // no negative button appears.
            if (negativeCommand != null) {
                DismissCommandHandler listener3 = new DismissCommandHandler(dispatcher, negativeCommand, extensionContext);
                alertDialogBuilder.a.l = listener3;
            }
            Boolean isCancelable = requestData.cancelable;
            // A null value keeps the builder's default cancelability.
            if (isCancelable != null) {
                boolean isCancelable2 = Boolean.TRUE.equals(isCancelable);
                hu alertParams4 = alertDialogBuilder.a;
                alertParams4.k = isCancelable2;
            }
            Optional view;
            // Empty bytes give the dialog no content view and leave pendingComponentHolder null.
            if (serializedCarrier.length == 0) {
                view = Optional.empty();
            } else {
                gap componentContext = new gap(activity2, null, null, null);
                boolean flag = gkb.a;
                gfa componentHolder = new gfa(componentContext);
                ByteString interactionId = requestData.interactionLoggingData;
                if (interactionId != null) {
                    InteractionLogger interactionLogger = (InteractionLogger) elementsConfigProvider.get();
                    // Logging happens only for non-null, non-empty interaction data. A visual
                    // element is attached first, and its flag reflects whether loggingState
                    // currently equals 1. The interaction is then logged with the data.
                    if (interactionId.size() != 0) {
                        AtomicInteger atomicInteger = ElementTypes.loggingState;
                        boolean valueOf = ElementTypes.loggingState.get() == 1;
                        ConcurrentHashMap concurrentHashMap = ElementTypes.registry;
                        String oldName = ElementsDialogScreen.class.getName();
                        interactionLogger.attachVisualElement(new VisualElementRef(valueOf, concurrentHashMap, 46220, oldName), null, null);
                        interactionLogger.logInteraction(new LoggedElement(interactionId, null));
                    }
                }
                view = Optional.of(componentHolder);
                // Rendering happens after the new bag was stored, so the resolver receives it.
                componentHolder.B(buildComponentTree(serializedCarrier, extras, componentHolder), true);
            }
            if (view.isPresent()) {
                alertDialogBuilder.setView((View) view.get());
            }
            hz appCompatDialog = alertDialogBuilder.create();
            PlayerData playerData = requestData.playerData;
            DialogCallback dialogCallback = new EmptyDialogCallback();
            // The show and dismiss listeners share one callback; the dismiss listener also gets
            // this dialog's bag, the player data and the request.
            appCompatDialog.setOnShowListener(new DialogShowListener(this, dialogCallback));
            appCompatDialog.setOnDismissListener(new DialogDismissListener(this, newDisposable, playerData, dialogCallback, extras));
            OnBackPressedCallback backCallback = requestData.backPressedCallback;
            // The back callback is registered on the dialog's dispatcher, tied to the host's
            // lifecycle owner.
            if (backCallback != null) {
                ((xg) appCompatDialog.c.a()).a(lifecycleOwner, backCallback);
            }
            // The window adjustments below run only after show and are skipped if the dialog has
            // no window.
            appCompatDialog.show();
            Window window = appCompatDialog.getWindow();
            if (window != null) {
                window.clearFlags(131072);
                window.setSoftInputMode(16);
                Boolean animationsDisabled = requestData.customAnimations;
                // Only a true value switches the window animations; false or null keep the
                // default.
                if (animationsDisabled != null) {
                    boolean bool = animationsDisabled.booleanValue();
                    if (bool) window.setWindowAnimations(2132083808);
                }
                // The background choice uses deviceProperties rather than windowPolicy.settings; a
                // null drawable throws here.
                if (deviceProperties.useCustomBackground()) {
                    Drawable drawable = appCompatDialog.getContext().getDrawable(2131231401);
                    drawable.getClass();
                    window.setBackgroundDrawable(drawable);
                }
            }
            // Only presentation style 2 changes the decor view's system UI visibility.
            if ((requestedAppearance == 2) && window != null) {
                window.getDecorView().setSystemUiVisibility(5894);
            }
            // True only for Boolean.TRUE; a null keepScreenOn leaves the flags unchanged.
            if (Objects.equals(requestData.keepScreenOn, true) && window != null) {
                window.addFlags(128);
            }
            // State is recorded after showing, so handleBytes and clear see the new dialog, its
            // holder and its request.
            dialog = appCompatDialog;
            if (view.isPresent()) {
                pendingComponentHolder = (gfa) view.get();
            }
            lastRequest = extras;
        }
    }
}
