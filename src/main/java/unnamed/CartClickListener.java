/*
 * Sends a cart request when the dialog's positive button is clicked, then dismisses the dialog.
 * onClick fills a FlagRequest with the command's bytes and with the id from its CartCommand
 * extension. The owner's service call factory then turns it into a queued request with a retry
 * policy and the owner's listener. DialogCommandResolver.handleWith creates one listener per shown
 * dialog, so each click acts on the command that opened that dialog.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.view.View;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

final class CartClickListener implements View.OnClickListener {
    final Command command;
    final ButtonDialogFragment dialog;
    /**
     * owner is read twice: for the dispatcher and identity of the FlagRequest, and again for the
     * call factory and listener.
     */
    final DialogCommandResolver owner;

    public CartClickListener(DialogCommandResolver owner,
                         Command command, ButtonDialogFragment dialog) {
        this.command = command;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        FlagServiceClient service = owner.cartService;
        Command command = this.command;
        FlagRequest request = new FlagRequest(service.dispatcher, service.identityProvider.getIdentity());
        ByteString payload;
        // The bytes come from command.c only when bit 1 of command.b is set; a clear bit or a null
        // command yields ByteString.EMPTY and so an empty payload.
        if (command == null || (command.b & 1) == 0) {
            payload = ByteString.EMPTY;
        } else {
            payload = command.c;
        }
        // payload is null here only if the bit is set while c is null, which throws
        // IllegalArgumentException before any request is built.
        if (payload == null) {
            throw new IllegalArgumentException();
        } else {
            int size = payload.size();
            byte[] array;
            // An empty payload uses Internal.EMPTY_BYTE_ARRAY, so nothing is allocated. Otherwise all size bytes are
            // copied into a new array.
            if (size == 0) {
                array = Internal.EMPTY_BYTE_ARRAY;
            } else {
                array = new byte[size];
                payload.copyTo(array, 0, 0, size);
            }
            request.payload = array;
            // A mismatched extension type throws IllegalArgumentException, so nothing is sent and
            // the dialog stays open.
            bdhp checked = GeneratedMessageLite.checkIsLite(CartCommand.cartCommand);
            if (checked.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Inlined lookup of the extension value
            bdhe extensions = command.p;
            bdho descriptor = checked.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }
            int index = fields.b(descriptor);

            Object value;
            if (index >= 0) {
                bdjn entry = (bdjn) fields.a[index];
                value = entry.a;
            } else {
                value = null;
            }

            // A LazyField entry is replaced by its d field, so checked.b receives the held value
            // rather than the wrapper.
            if (value instanceof LazyField) {
                LazyField lazy = (LazyField) value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazy.d;
                } catch (InvalidProtocolBufferException e) {
                    byte isDelayed = lazy.b.b;
                    value = lazy.a;
                }
            }

            CartCommand cmd;
            // With no extension present, checked.b is used as is and the request gets that
            // instance's id.
            if (value == null) {
                cmd = (CartCommand) checked.b;
            } else {
                cmd = (CartCommand) checked.b(value);
            }

            request.commandId = cmd.id;

            DialogCommandResolver resolve = owner;

            ServiceCallFactory factory = resolve.cartService.serviceCallFactory;

            StreamChannel req = factory.requestQueue;
            ApiaryProtoRequestFactory reqFact = factory.requestFactory;
            MessageLite prototype = factory.prototype;
            ClientPolicy client = factory.clientConfig;
            ClientExtractor options = factory.callOptions;

            FlagValues vals = reqFact.responseTypes;
            int requestOption = vals.midOffset;
            ImmutableSet alwaysOperation = ImmutableSet.of();

            if (requestOption + 8 >= 0) {
                boolean bool = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource config = vals.snapshot;
            // star stays 0L when the snapshot is null, the flag is missing or its valueCase is not
            // 2; that 0 then goes to createWithTimeout.
            long star = 0L;
            // Timeout taken from experiment flag 45416536 when it holds a long value
            if (config != null) {
                ExperimentConfig param = config.getConfig().experimentConfig;
                // A missing experimentConfig falls back to ExperimentConfig.DEFAULT_INSTANCE, so
                // getFlags() is never called on null.
                if (param == null) {
                    param = ExperimentConfig.DEFAULT_INSTANCE;
                }
                param.getClass();
                ExperimentFlag flag = (ExperimentFlag) param.getFlags().get(45416536L);
                if (flag != null && flag.valueCase == 2) {
                    star = (Long) flag.value;
                }
            }
            ServiceListener listener = resolve.listener;
            LoadingConfigSource factoryReq = reqFact.requestFactory;
            RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(star);
            RetryParamUriConsumer uric = new RetryParamUriConsumer(factoryReq);
            ((CacheBuilderBase) builder).uriMutator = uric;
            // The request joins the factory's requestQueue, and responses go to the owner's
            // FlagServiceListener.
            req.add(reqFact.createRequest(request, prototype, listener, client, options, alwaysOperation,
                    builder.build(), true));

            // The dialog is dismissed right after enqueueing, without waiting for a response;
            // dismissAllowingStateLoss also works after the host has saved its state.
            dialog.dismissAllowingStateLoss();
        }
    }
}
