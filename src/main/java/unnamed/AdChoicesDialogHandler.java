/*
 * Opens an AdChoices alert dialog from a command that carries the AdChoicesEndpoint dialog
 * extension. handleWith reads that extension. When the dialog's renderer is marked present, it
 * copies the renderer's title, body and button text into a new DialogMessage, packs the message
 * into the arguments of an UnpluggedAlertDialog and shows it through the navigator. The response
 * sink and navigator are fetched from their providers only at that point, so both providers'
 * delegates must be set before the first such command. A command without the extension is ignored;
 * one whose renderer bit is clear only logs a warning.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AdChoicesDialogHandler implements CommandHandler {
    /**
     * Receives the warning written when a command's dialog has no renderer bit set.
     */
    private static final batd logger = batd.create();
    /**
     * Cast to DelegatingProvider at use; its delegate supplies the ResponseSink that the shown
     * dialog's PromoCommandHandler works with.
     */
    private final Provider responseSinkProvider;
    /**
     * Cast to DelegatingProvider at use; its delegate supplies the SettingsNavigator that displays
     * the dialog fragment.
     */
    private final Provider dialogManagerProvider;

    public AdChoicesDialogHandler(Provider provider, Provider promoPaneHandlerProvider2) {
        this.responseSinkProvider = provider;
        this.dialogManagerProvider = promoPaneHandlerProvider2;
    }

    /**
     * Does nothing; a dialog is only ever shown from handleWith.
     */
    @Override
    public final void handle(Command protoMessage) {
    }

    @Override
    public final void handleWith(Command protoMessage, Map serviceProvisionMap) {
        ExtensionDescriptor2 extendedDescriptor = LiteMessages.checkIsLite(AdChoicesEndpoint.dialogExtension);
        // checkIsLite returns the extension's descriptor; a command whose message type differs
        // from the extension's container is rejected with IllegalArgumentException.
        if (extendedDescriptor.containingDefault != protoMessage.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Without the extension the method ends quietly, with neither a dialog nor a warning.
        if (protoMessage.extensions.has(extendedDescriptor.descriptor)) {
            ExtensionDescriptor2 extensionDescriptor = LiteMessages.checkIsLite(AdChoicesEndpoint.dialogExtension);
            if (extensionDescriptor.containingDefault != protoMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet fieldSet = protoMessage.extensions;
            ExtensionKey key = extensionDescriptor.descriptor;
            SortedFieldMap fieldMap = fieldSet.fieldMap;
            // The sorted field map is prepared before its first indexOf lookup; an immutable map
            // is searched as is.
            if (!fieldMap.prepared && !fieldMap.immutable) {
                fieldMap.prepare();
            }
            // A negative index means no stored entry, so value stays null and the extension
            // default is used below.
            int index = fieldMap.indexOf(key);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fieldMap.entries[index]).value;
            } else {
                value = null;
            }
            // A stored LazyValue is replaced by its parsed value; if parsing fails, its
            // fallbackValue is used instead.
            if (value instanceof LazyValue) {
                LazyValue lazyValue = (LazyValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte firstByte = lazyValue.serialized.firstByte;
                    value = lazyValue.fallbackValue;
                }
            }
            // A null value yields the descriptor's default; otherwise fromFieldValue converts the
            // stored entry into an AdChoicesEndpoint.
            AdChoicesEndpoint adChoicesEndpointVar = (AdChoicesEndpoint) (value == null ? extensionDescriptor.defaultValue : extensionDescriptor.fromFieldValue(value));
            // A missing dialog reads as AdChoicesDialog.DEFAULT_INSTANCE, and bit 1 of the chosen
            // dialog's bitField guards its renderer field.
            if (((adChoicesEndpointVar.dialog == null ? AdChoicesDialog.DEFAULT_INSTANCE : adChoicesEndpointVar.dialog).bitField & 1) != 0) {
                AdChoicesRenderer adChoicesRendererVar = (adChoicesEndpointVar.dialog == null ? AdChoicesDialog.DEFAULT_INSTANCE : adChoicesEndpointVar.dialog).renderer;
                // A missing renderer is replaced by its default instance, so the title, body and
                // button reads below never see null.
                if (adChoicesRendererVar == null) {
                    adChoicesRendererVar = AdChoicesRenderer.DEFAULT_INSTANCE;
                }
                DialogBuilder builder = (DialogBuilder) DialogMessage.DEFAULT_INSTANCE.createBuilder();
                TextContent textContentVar = adChoicesRendererVar.title;
                if (textContentVar == null) {
                    textContentVar = TextContent.DEFAULT_INSTANCE;
                }
                // copyOnWrite precedes every direct write to builder.instance, so each edit lands
                // on the builder's own message.
                builder.copyOnWrite();
                DialogMessage dialogMessage = (DialogMessage) builder.instance;
                // getClass here serves as a null check on the value about to be stored.
                textContentVar.getClass();
                dialogMessage.title = textContentVar;
                // Bit 1 marks the title as set, as bit 2 below marks the body.
                dialogMessage.bitField |= 1;
                TextContent textContentVar2 = adChoicesRendererVar.body;
                if (textContentVar2 == null) {
                    textContentVar2 = TextContent.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                DialogMessage dialogMessage2 = (DialogMessage) builder.instance;
                textContentVar2.getClass();
                dialogMessage2.body = textContentVar2;
                dialogMessage2.bitField |= 2;
                // The single action is a TimeRange2 whose impression is an ImpressionLog carrying
                // the button text, flagged by bit 64 there and by bit 1 in TimeRange2.
                ActionBuilder builder2 = (ActionBuilder) TimeRange2.DEFAULT_INSTANCE.createBuilder();
                ImpressionBuilder builder3 = (ImpressionBuilder) ImpressionLog.DEFAULT_INSTANCE.createBuilder();
                TextContent textContentVar3 = adChoicesRendererVar.button;
                if (textContentVar3 == null) {
                    textContentVar3 = TextContent.DEFAULT_INSTANCE;
                }
                builder3.copyOnWrite();
                ImpressionLog log = (ImpressionLog) builder3.instance;
                textContentVar3.getClass();
                log.textContent = textContentVar3;
                log.bitField |= 64;
                ImpressionLog impressionLog = (ImpressionLog) builder3.build();
                builder2.copyOnWrite();
                TimeRange2 log2 = (TimeRange2) builder2.instance;
                impressionLog.getClass();
                log2.impression = impressionLog;
                log2.bitField |= 1;
                TimeRange2 log3 = (TimeRange2) builder2.build();
                builder.copyOnWrite();
                DialogMessage dialogMessage3 = (DialogMessage) builder.instance;
                log3.getClass();
                MessageList repeatedFieldVar = dialogMessage3.actions;
                // The actions list may be immutable, so a mutable copy replaces it before the add.
                if (!repeatedFieldVar.isMutable()) {
                    dialogMessage3.actions = LiteMessages.mutableCopy(repeatedFieldVar);
                }
                dialogMessage3.actions.add(log3);
                DialogMessage message = (DialogMessage) builder.build();
                // Arguments nest the message: the outer bundle stores an inner bundle under
                // "alert_renderer_key", which holds the message wrapped in
                // ProtoParsers$InternalDontUse under "protoparsers", and "cancelable_key" is set
                // to true.
                UnpluggedAlertDialog unpluggedAlertDialog = new UnpluggedAlertDialog();
                Bundle bundle = new Bundle();
                Bundle bundle2 = new Bundle();
                ProtoParsers$InternalDontUse protoParserVar = new ProtoParsers$InternalDontUse(null, message);
                bundle2.putParcelable("protoparsers", protoParserVar);
                bundle.putParcelable("alert_renderer_key", bundle2);
                bundle.putBoolean("cancelable_key", true);
                unpluggedAlertDialog.setArguments(bundle);
                // A null delegate throws IllegalStateException before anything is shown; the
                // navigator's delegate below is checked the same way.
                InjectProvider responseSinkDelegate = ((DelegatingProvider) this.responseSinkProvider).delegate;
                if (responseSinkDelegate == null) {
                    throw new IllegalStateException();
                }
                ResponseSink responseSink = (ResponseSink) responseSinkDelegate.get();
                InjectProvider navigatorDelegate = ((DelegatingProvider) this.dialogManagerProvider).delegate;
                if (navigatorDelegate == null) {
                    throw new IllegalStateException();
                }
                SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();
                String str = UnpluggedAlertDialog.TAG;
                // The command handler is attached before showFragment, so the dialog already has
                // it when it is displayed.
                unpluggedAlertDialog.commandHandler = new PromoCommandHandler(unpluggedAlertDialog, responseSink);
                navigator.showFragment(unpluggedAlertDialog, str);
            } else {
                ((basz) ((basz) logger.atWarning()).withLocation("com/google/android/apps/youtube/unplugged/innertube/command/AdChoicesDialogEndpointCommandResolver", "resolve", 58, "AdChoicesDialogEndpointCommandResolver.java")).log("AdChoicesDialog endpoint wasn't filled in correctly.");
                // Reached when the renderer bit is clear; besides the logger warning, the same
                // message goes to ECatcherLog at WARNING in the unplugged category.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "AdChoicesDialog endpoint wasn't filled in correctly.");
            }
        }
    }
}
