/*
 * Handles a bell-follow command for an entity. handleWith reads the
 * UnpluggedBellFollowEntityHeader extension from the command and branches on whether the app may
 * post notifications. If it may not, it shows a promo dialog built from the header's promo
 * renderer. If it may, it subscribes a PromoSubscriber to the store's follow state for the entity,
 * and that subscriber sends the follow request. PromoSubscriber and ErrorHandler4 use the public
 * fields for the transport, the store and the reporter, and disposable holds the current store
 * subscription.
 */
package unnamed;


import androidx.core.app.NotificationManagerCompat;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.ByteString;

public final class PromoHandler implements CommandHandler {
    /**
     * Set by PromoSubscriber.c when a subscription starts; the earlier subscription is disposed
     * first, so a new command ends the previous observation.
     */
    public Disposable disposable;
    public final RequestTransport innertubeClient;
    public final BellFollowHandler actionFactory;
    public final EventBus eventBus;
    public final ErrorReporter uiHelper;
    /**
     * Kept unresolved and read through its delegate only when a promo dialog is shown.
     */
    public final Provider dialogProvider;
    private final SettingsNavigator fragmentManager;
    private final NotificationHelper3 contextHolder;

    public PromoHandler(RequestTransport requestTransport, BellFollowHandler loggingHelper, EventBus eventBus2, ErrorReporter uiHelper2, Provider dialogProvider2, SettingsNavigator fragmentManagerWrapper, NotificationHelper3 uiContextHolder) {
        this.innertubeClient = requestTransport;
        this.actionFactory = loggingHelper;
        this.eventBus = eventBus2;
        this.uiHelper = uiHelper2;
        this.dialogProvider = dialogProvider2;
        this.fragmentManager = fragmentManagerWrapper;
        this.contextHolder = uiContextHolder;
    }

    /**
     * Does nothing; the command is acted on only through handleWith.
     */
    @Override
    public final void handle(Command commandExtensionMsg) {
    }

    @Override
    public final void handleWith(Command commandExtensionMsg, Map map) {
        Object object;
        // A null command is ignored.
        if (commandExtensionMsg != null) {
            ExtensionDescriptor descriptor = GeneratedMessageLite.checkIsLite(UnpluggedBellFollowEntityHeader.entityExtension);
            if (descriptor.containingType != commandExtensionMsg.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Without the header extension nothing happens: no dialog is shown and no subscription
            // is made.
            if (commandExtensionMsg.extensions.hasExtension(descriptor.descriptor)) {
                ExtensionDescriptor descriptor2 = GeneratedMessageLite.checkIsLite(UnpluggedBellFollowEntityHeader.entityExtension);
                if (descriptor2.containingType != commandExtensionMsg.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionSet = commandExtensionMsg.extensions;
                FieldDescriptor descriptor3 = descriptor2.descriptor;
                FieldSet fieldSet = extensionSet.fieldSet;
                // A mutable, unsorted field set is sorted before indexOf searches it.
                if (!fieldSet.frozen && !fieldSet.sorted) {
                    fieldSet.sort();
                }
                int index = fieldSet.indexOf(descriptor3);
                if (index >= 0) {
                    object = ((FieldEntry) fieldSet.entries[index]).value;
                } else {
                    object = null;
                }
                // A lazily parsed header gives its parsed value, or its raw bytes if parsing
                // fails.
                if (object instanceof LazyField) {
                    LazyField lazyField = (LazyField) object;
                    object = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        object = lazyField.value;
                    }
                    catch (InvalidProtocolBufferException unused) {
                        byte sourceTag = lazyField.source.tag;
                        object = lazyField.bytes;
                    }
                }
                // Null falls back to the descriptor's default header; otherwise convertValue gives
                // the stored header.
                UnpluggedBellFollowEntityHeader unpluggedBellFollowEntity = (UnpluggedBellFollowEntityHeader) (object == null ? descriptor2.defaultValue : descriptor2.convertValue(object));
                NotificationHelper3 contextHolder2 = this.contextHolder;
                // The notification setting decides the branch: with notifications off the user
                // sees the promo dialog and no follow state changes.
                NotificationManagerCompat compatibility = NotificationManagerCompat.from(contextHolder2.context);
                boolean notificationsEnable = compatibility.areNotificationsEnabled();
                if (!notificationsEnable) {
                    PromoEndpoint promo = unpluggedBellFollowEntity.promo;
                    // An unset promo is read as the default instance.
                    if (promo == null) {
                        promo = PromoEndpoint.DEFAULT_INSTANCE;
                    }
                    // The dialog is shown only when the promo carries a renderer; otherwise the
                    // call ends without any effect.
                    if (promo.hasExtension(PromoExtensions.promoRenderer)) {
                        PromoEndpoint promo2 = unpluggedBellFollowEntity.promo;
                        if (promo2 == null) {
                            promo2 = PromoEndpoint.DEFAULT_INSTANCE;
                        }
                        ExtensionDescriptor descriptor5 = GeneratedMessageLite.checkIsLite(PromoExtensions.promoRenderer);
                        if (descriptor5.containingType != promo2.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionSet promoExtensionSet = promo2.extensions;
                        FieldDescriptor descriptor6 = descriptor5.descriptor;
                        FieldSet fieldSet2 = promoExtensionSet.fieldSet;
                        if (!fieldSet2.frozen && !fieldSet2.sorted) {
                            fieldSet2.sort();
                        }
                        int index2 = fieldSet2.indexOf(descriptor6);
                        if (index2 >= 0) {
                            object = ((FieldEntry) fieldSet2.entries[index2]).value;
                        } else {
                            object = null;
                        }
                        if (object instanceof LazyField) {
                            LazyField lazyField2 = (LazyField) object;
                            object = lazyField2;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                object = lazyField2.value;
                            }
                            catch (InvalidProtocolBufferException unused2) {
                                byte sourceTag2 = lazyField2.source.tag;
                                object = lazyField2.bytes;
                            }
                        }
                        // The renderer is resolved the same way as the header: lazy value or raw
                        // bytes, and the default value when absent.
                        PromoRenderer promoRenderer = (PromoRenderer) (object == null ? descriptor5.defaultValue : descriptor5.convertValue(object));
                        // The command executor is taken from the dialog provider's delegate at
                        // show time; an unset delegate throws IllegalStateException.
                        InjectProvider delegate = ((DialogProvider) this.dialogProvider).delegate;
                        if (delegate == null) {
                            throw new IllegalStateException();
                        }
                        CommandExecutor commandExecutor = (CommandExecutor) delegate.get();
                        SettingsNavigator navigator = this.fragmentManager;
                        PromoDialogFragment dialog = new PromoDialogFragment();
                        Bundle arguments = new Bundle();
                        Bundle rendererBundle = new Bundle();
                        // The renderer is wrapped for parceling in its own bundle under
                        // "protoparsers", and that bundle goes into the dialog arguments under
                        // "promo_renderer_key".
                        rendererBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, promoRenderer));
                        arguments.putParcelable("promo_renderer_key", rendererBundle);
                        dialog.setArguments(arguments);
                        UiContext uiContext = contextHolder2.uiContext;
                        String dialogTag = PromoDialogFragment.TAG;
                        // Executor, UI context, navigator and tag are set directly on the
                        // fragment, not passed through its arguments.
                        dialog.commandExecutor = commandExecutor;
                        dialog.uiContext = uiContext;
                        dialog.navigator = navigator;
                        dialog.dialogTag = dialogTag;
                        // The same tag is used to show the dialog through the navigator.
                        navigator.showDialog(dialog, dialogTag);
                    }
                } else {
                    BellFollowHandler loggingHelper = this.actionFactory;
                    String promoDataKey;
                    // Bit 0x10 selects the explicit entityKey; without it, the key is an encoded
                    // token built from the UTF-8 bytes of entityId.
                    if ((unpluggedBellFollowEntity.bitField0_ & 0x10) != 0) {
                        promoDataKey = unpluggedBellFollowEntity.entityKey;
                    } else {
                        promoDataKey = EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(unpluggedBellFollowEntity.entityId));
                    }
                    // Observes the store entry for this key; FollowStateMapper maps each emission
                    // before it reaches PromoSubscriber, whose onNext reads it as an Optional.
                    bvkf observable = loggingHelper.store.observe(promoDataKey);
                    FollowStateMapper mapper = new FollowStateMapper(loggingHelper);
                    MapObservable mapped = new MapObservable(observable, mapper);
                    Scheduler3 scheduler = ErrorReporter6.assemblyHook;
                    // The subscriber keeps this handler and the command, so it can build the
                    // follow request when a state arrives.
                    PromoSubscriber action = new PromoSubscriber(this, commandExtensionMsg);
                    SubscribeHook hook = ErrorReporter6.maybeSubscribeHook;
                    try {
                        // Subscribes the source directly with a mapping observer; a
                        // NullPointerException passes through, and any other non-fatal throwable
                        // is rethrown as the cause of a NullPointerException reading
                        // "subscribeActual failed".
                        mapped.source.subscribe(new MapObserver(action, mapped.mapper));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(t);
                        throw npe;
                    }
                }
            }
        }
    }
}
