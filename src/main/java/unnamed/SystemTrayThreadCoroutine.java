/*
 * Wraps one submission to the SystemTrayTaskSubmitter taken from the handler's delegate holder.
 * When first run, it fills a request builder field by field, fixing the version at 1 and the
 * surface at SYSTEM_TRAY, then builds the request and hands it to submit. If submit suspends, a
 * later re-entry with a normal value simply completes.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import com.google.common.collect.ImmutableList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Builds a system tray thread request from the captured values and submits it once, completing
 * with Unit.INSTANCE.
 */
final class SystemTrayThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before submit is called, 1 afterwards, so a re-entry after suspension does not submit
     * twice.
     */
    int label;
    final SystemTrayIntentHandler handler;
    final int notificationId;
    /**
     * Only the ref is captured; its element is read when the request is built, so a value stored
     * into it after construction is still used.
     */
    final Ref.ObjectRef channelId;
    final Account2 channelConfig;
    final ImmutableList threads;
    final DeviceInfo2 metadata;
    final Intent intent;
    final GnpAccount accountInfo;
    final ActionEvent timeoutPolicy;
    final ClickSource extras;

    public SystemTrayThreadCoroutine(SystemTrayIntentHandler systemTrayIntentHandler, int notificationId, Ref.ObjectRef channelId, Account2 channelConfig, ImmutableList threads, DeviceInfo2 metadata, Intent intent, GnpAccount accountInfo, ActionEvent timeoutPolicy, ClickSource clickSource, Continuation continuation) {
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
    public final Object invoke(Object obj, Object obj4) {
        // Goes through create, so the run uses a fresh instance rather than this one.
        Continuation obj5 = create((CoroutineScope) obj, (Continuation) obj4);
        Unit val = Unit.INSTANCE;
        return ((SystemTrayThreadCoroutine) obj5).invokeSuspend(val);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(obj instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(obj instanceof Result.Failure)) {
                // The holder must be a DelegatingProvider; if its delegate was never set, this
                // throws IllegalStateException and nothing is submitted.
                InjectProvider delegate = ((DelegatingProvider) handler.delegateHolder).delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                SystemTrayTaskSubmitter submitter = (SystemTrayTaskSubmitter) delegate.get();
                ThreadSummaryBuilder builder = ThreadSummary.builder();
                // The builder returned must be a SystemTrayThreadRequestBuilderImpl, since its
                // fields are assigned directly.
                SystemTrayThreadRequestBuilderImpl builderImpl = (SystemTrayThreadRequestBuilderImpl) builder;
                builderImpl.version = 1;
                builderImpl.notificationId = notificationId;
                // Bit 1 of bits is set together with notificationId.
                builderImpl.bits |= 1;
                builderImpl.channelId = (String) channelId.element;
                builderImpl.channelConfig = channelConfig;
                ImmutableList listVal = threads;
                // A null threads list stops the build with NullPointerException before submit is
                // reached.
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
                // Only the click source is carried; the other removal fields are null and false.
                builderImpl.removalInfo = new RemovalInfo(cs3, null, null, false);
                ThreadSummary request = builder.build();
                // Set before the call so a resumed run completes instead of building and
                // submitting again.
                this.label = 1;
                // A suspension marker from submit is passed up unchanged.
                if (submitter.submit(request, this) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            }
            // Rethrows the failure carried by a Result.Failure, both on first entry and on resumption.
            throw ((Result.Failure) obj).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        // The same channelId ref is passed on, so the new instance sees the same element.
        return new SystemTrayThreadCoroutine(handler, notificationId, channelId, channelConfig, threads, metadata, intent, accountInfo, timeoutPolicy, extras, obj2);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
