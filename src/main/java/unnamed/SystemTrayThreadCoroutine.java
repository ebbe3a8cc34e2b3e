package unnamed;

import kotlin.Unit;

import android.content.Intent;
import com.google.common.collect.ImmutableList;

/**
 * Builds a system tray thread request from the captured values and submits it once, completing
 * with Unit.INSTANCE.
 */
final class SystemTrayThreadCoroutine extends bwpb implements bwql {
    int label;
    final SystemTrayIntentHandler handler;
    final int notificationId;
    final bwrp channelId;
    final Account2 channelConfig;
    final ImmutableList threads;
    final DeviceInfo2 metadata;
    final Intent intent;
    final GnpAccount accountInfo;
    final ActionEvent timeoutPolicy;
    final ClickSource extras;

    public SystemTrayThreadCoroutine(SystemTrayIntentHandler systemTrayIntentHandler, int notificationId, bwrp channelId, Account2 channelConfig, ImmutableList threads, DeviceInfo2 metadata, Intent intent, GnpAccount accountInfo, ActionEvent timeoutPolicy, ClickSource clickSource, bwoc continuation) {
        super(2, continuation);
        this.handler = systemTrayIntentHandler;
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.channelConfig = channelConfig;
        this.threads = threads;
        this.metadata = metadata;
        this.intent = intent;
        this.accountInfo = accountInfo;
        this.timeoutPolicy = timeoutPolicy;
        this.extras = clickSource;
    }

    @Override
    public final Object a(Object obj, Object obj4) {
        // Goes through c, so the run uses a fresh instance rather than this one.
        bwoc obj5 = c((bwwx) obj, (bwoc) obj4);
        Unit val = Unit.INSTANCE;
        return ((SystemTrayThreadCoroutine) obj5).b(val);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object obj2 = bwol.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(obj instanceof bwkt)) {
                    return Unit.INSTANCE;
                }
            } else if (!(obj instanceof bwkt)) {
                // With no delegate set, this fails with IllegalStateException before any request
                // is built.
                InjectProvider delegate = ((DelegatingProvider) handler.delegateHolder).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                SystemTrayTaskSubmitter submitter = (SystemTrayTaskSubmitter) delegate.get();
                ThreadSummaryBuilder builder = ThreadSummary.builder();
                SystemTrayThreadRequestBuilderImpl builderImpl = (SystemTrayThreadRequestBuilderImpl) builder;
                // The version is always 1.
                builderImpl.version = 1;
                builderImpl.notificationId = notificationId;
                // notificationId is written directly to the field, so bit 1 in bits records that
                // it was set.
                builderImpl.bits |= 1;
                // Fails with ClassCastException if the channel id value is not a String.
                builderImpl.channelId = (String) channelId.a;
                builderImpl.channelConfig = channelConfig;
                ImmutableList listVal = threads;
                // Null threads fail here with "Null threads" before anything is submitted.
                if (listVal == null) {
                    throw new NullPointerException("Null threads");
                }
                builderImpl.threads = listVal;
                builderImpl.surface = NotificationSurface.SYSTEM_TRAY;
                builderImpl.metadata = metadata;
                builderImpl.intent = intent;
                builderImpl.accountInfo = accountInfo;
                builderImpl.timeoutPolicy = timeoutPolicy;
                ClickSource cs3 = extras;
                // Only the click source is filled in; the other fields are null and the flag is
                // false.
                builderImpl.removalInfo = new RemovalInfo(cs3, null, null, false);
                ThreadSummary request = builder.build();
                // The label is set before submitting, so a resumption completes instead of
                // submitting again.
                this.label = 1;
                if (submitter.submit(request, this) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            }
            // Rethrows the failure carried by a bwkt, both on first entry and on resumption.
            throw ((bwkt) obj).a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object obj, bwoc obj2) {
        // Copies every captured value into a new instance bound to the given continuation.
        return new SystemTrayThreadCoroutine(handler, notificationId, channelId, channelConfig, threads, metadata, intent, accountInfo, timeoutPolicy, extras, obj2);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
