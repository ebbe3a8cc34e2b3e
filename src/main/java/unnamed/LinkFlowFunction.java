/*
 * Next step of a link flow: takes the LinkResponse for an account and, if the account is not yet
 * linked, obtains a link intent and launches it from GalFlowActivity. A cancelled pendingResult
 * short-circuits to a cancelled future, and an already linked account resolves at once to SUCCESS.
 * With no scopes and no extra, it asks AccountLinkingClient for an intent with the default scopes.
 * Otherwise it builds a LinkRequest and a LinkRequestProto by hand, sends them through the
 * client's LinkingApi, maps errors and the response to an intent, and launches it. Both launch
 * paths yield PENDING.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.AsyncFunction;
import android.accounts.Account;

import com.google.android.libraries.accountlinking.LinkResponse;
import com.google.android.libraries.youtube.account.linking.GalFlowActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;

public final class LinkFlowFunction implements AsyncFunction {
    public final LinkFlow linkFlow;
    /**
     * If scopes are null and extra is null or empty, apply takes the simpler intent path.
     */
    public final ArrayList scopes;
    public final String extra;
    public final Account account;
    public final String serviceId;
    public final AccountLinkingClient accountLinkingClient;
    public final GalFlowActivity galFlowActivity;

    public LinkFlowFunction(LinkFlow linkFlow, ArrayList scopes, String extra, Account account, String serviceId, AccountLinkingClient accountLinkingClient, GalFlowActivity galFlowActivity) {
        this.linkFlow = linkFlow;
        this.scopes = scopes;
        this.extra = extra;
        this.account = account;
        this.serviceId = serviceId;
        this.accountLinkingClient = accountLinkingClient;
        this.galFlowActivity = galFlowActivity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        LinkFlow linkFlow = this.linkFlow;
        LinkResponse linkResponse = (LinkResponse) obj;
        ListenableFuture result;
        // Checked first, so a flow its caller has cancelled launches nothing. pendingResult must
        // be set when apply runs.
        if (linkFlow.pendingResult.isCancelled()) {
            result = CancelledFuture.INSTANCE;
            if (result == null) {
                return new CancelledFuture();
            }
        } else {
            // Already linked: no intent is requested and the chain resolves straight to SUCCESS.
            if (linkResponse.linked) {
                LinkStatus linkStatus = LinkStatus.SUCCESS;
                return Futures.immediateFuture(linkStatus);
            }
            GalFlowActivity galFlowActivity = this.galFlowActivity;
            AccountLinkingClient accountLinkingClient = this.accountLinkingClient;
            String serviceId = this.serviceId;
            Account account = this.account;
            String extra = this.extra;
            ArrayList scopes = this.scopes;
            // Example: null scopes with extra "" take this path, while null scopes with extra "x"
            // go on to build a request below.
            if (scopes == null && (extra == null || extra.isEmpty())) {
                // On this path the client builds the intent itself from account, serviceId and the
                // default scopes.
                ListenableFuture intentFuture = accountLinkingClient.getLinkIntent(account, serviceId, GoogleScopes.DEFAULT);
                LinkIntentFunctionAlt launchFunction = new LinkIntentFunctionAlt(galFlowActivity);
                Executor executor = linkFlow.executor;
                long timestamp = TaskWrapper.baseTime;
                TraceContext traceContext = (TraceContext) ContextHolder.current.get();
                Span currentSpan = traceContext.currentSpan;
                // Reuses the current trace span unless it is null or the empty default, in which
                // case a new span is created from the context. The launch function then runs
                // inside that span on linkFlow.executor.
                Span span = currentSpan == null || currentSpan == DefaultContext.EMPTY ? ContextFactory.createSpan(traceContext) : currentSpan;
                ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(span, launchFunction);
                ListenableFuture transformed = Futures.transform(intentFuture, tracedFunction, executor);
                return transformed;
            }
            // The default scopes are sent as googleScopes on every request, separately from the
            // caller's scopes.
            ImmutableList googleScopes = ImmutableList.copyOf(GoogleScopes.DEFAULT);
            if (account == null) {
                throw new NullPointerException("Null account");
            }
            if (serviceId == null) {
                throw new NullPointerException("Null serviceId");
            }
            ImmutableList requestScopes = null;
            // An empty extra is turned into null, so the proto's extra field is left unset further
            // down.
            String requestExtra = extra != null && !extra.isEmpty() ? extra : null;
            // The caller's scopes are copied into an immutable list; null scopes stay null.
            if (scopes != null) {
                ImmutableList scopeList = ImmutableList.copyOf(scopes);
                if (scopeList != null) {
                    requestScopes = ImmutableList.copyOf(scopeList);
                }
            }
            if (googleScopes == null) {
                throw new IllegalStateException("Missing required properties:".concat(" googleScopes"));
            }
            // After the request is built, a random id is drawn. nextInt(2147483646) returns 0 to
            // 2147483645, so adding one gives 1 to Integer.MAX_VALUE. The id goes into the request
            // header and to LinkResultHandler.
            LinkRequest linkRequest = new LinkRequest(serviceId, account, requestScopes, googleScopes, requestExtra);
            // Random positive request id.
            int requestId = new SecureRandom().nextInt(2147483646) + 1;
            // The cast expects the concrete client, because this path reads its LinkingApi and
            // config directly.
            AccountLinkingClientImpl clientImpl = (AccountLinkingClientImpl) accountLinkingClient;
            LinkingApi linkingApi = clientImpl.linkingApi;
            Account requestAccount = linkRequest.account;
            String requestServiceId = linkRequest.serviceId;
            ImmutableList linkScopes = linkRequest.scopes;
            // Scopes are required here, so null scopes combined with a non-empty extra throw
            // IllegalArgumentException at this check.
            if (linkScopes == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            List scopeNames = CollectionHelpers.toList(linkScopes);
            LinkingConfig config = clientImpl.config;
            ImmutableList capabilities = config.capabilities;
            capabilities.getClass();
            String clientLabel = config.label;
            String linkExtra = linkRequest.extra;
            ImmutableList linkGoogleScopes = linkRequest.googleScopes;
            Iterable capabilityValues = CapabilityMapper.toProtoValues(capabilities);
            CollectionHelpers.toList(linkGoogleScopes);
            // Every field write below is preceded by copyOnWrite, so the builder holds its own
            // mutable instance before that instance is changed directly.
            LinkRequestProtoBuilder builder = (LinkRequestProtoBuilder) LinkRequestProto.DEFAULT_INSTANCE.createBuilder();
            RequestHeader header = linkingApi.createHeader(requestId);
            builder.copyOnWrite();
            LinkRequestProto message = (LinkRequestProto) builder.instance;
            header.getClass();
            message.header = header;
            // Bit 1 records that the header is present; the options set further down use bit 4.
            message.bitField0 |= 1;
            builder.copyOnWrite();
            ((LinkRequestProto) builder.instance).serviceId = requestServiceId;
            builder.copyOnWrite();
            LinkRequestProto scopesMessage = (LinkRequestProto) builder.instance;
            ProtobufList scopeField = scopesMessage.scopes;
            // An unmodifiable scopes list is replaced by a mutable copy before names are appended;
            // the capabilities list is handled the same way below.
            if (!scopeField.isModifiable()) {
                scopesMessage.scopes = GeneratedMessage.mutableCopy(scopeField);
            }
            MessageBase.addAll(scopeNames, scopesMessage.scopes);
            builder.copyOnWrite();
            LinkRequestProto capabilitiesMessage = (LinkRequestProto) builder.instance;
            IntListField capabilityField = capabilitiesMessage.capabilities;
            if (!capabilityField.isModifiable()) {
                capabilitiesMessage.capabilities = GeneratedMessage.mutableCopy(capabilityField);
            }
            for (LinkCapability capability : (Iterable<LinkCapability>) capabilityValues) {
                // UNRECOGNIZED has no number of its own, so the value from
                // EnumNumbers.unrecognized() is written in its place.
                capabilitiesMessage.capabilities.addInt(capability == LinkCapability.UNRECOGNIZED ? EnumNumbers.unrecognized() : capability.number);
            }
            builder.copyOnWrite();
            ((LinkRequestProto) builder.instance).flag = false;
            builder.copyOnWrite();
            ((LinkRequestProto) builder.instance).mode = 0;
            // label and extra are written only when non-null; otherwise they keep the proto
            // defaults.
            if (clientLabel != null) {
                builder.copyOnWrite();
                ((LinkRequestProto) builder.instance).label = clientLabel;
            }
            if (linkExtra != null) {
                builder.copyOnWrite();
                ((LinkRequestProto) builder.instance).extra = linkExtra;
            }
            // An empty options message, built from defaults, is attached with presence bit 4.
            MessageBuilder optionsBuilder = (LinkOptionsBuilder) LinkOptions.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            LinkRequestProto optionsMessage = (LinkRequestProto) builder.instance;
            LinkOptions options = (LinkOptions) optionsBuilder.build();
            options.getClass();
            optionsMessage.options = options;
            optionsMessage.bitField0 |= 4;
            // LinkingApi receives the request account and a supplier that wraps the builder.
            ListenableFuture linkFuture = linkingApi.startLink(requestAccount, new LinkRequestSupplier(builder));
            LinkErrorMapper errorMapper = new LinkErrorMapper();
            Executor directExecutor = MoreExecutors.directExecutor();
            // Any Throwable from the link call passes through LinkErrorMapper on the completing
            // thread, because of the direct executor, before a response is mapped to an intent.
            ListenableFuture catching = Futures.catching(linkFuture, Throwable.class, errorMapper, directExecutor);
            LinkResultHandler resultHandler = new LinkResultHandler(clientImpl, linkRequest, requestId);
            LinkResultAdapter resultAdapter = new LinkResultAdapter(resultHandler);
            int transformMarker = TransformFutureBase.marker;
            // The transform is wired by hand: registering intentFuture as a listener on catching
            // makes it apply LinkResultAdapter once catching completes.
            TransformingFuture intentFuture = new TransformingFuture(catching, resultAdapter);
            catching.addListener(intentFuture, directExecutor);
            LinkIntentFunction launchFunction = new LinkIntentFunction(galFlowActivity);
            Executor executor = linkFlow.executor;
            long timestamp = TaskWrapper.baseTime;
            TraceContext traceContext = (TraceContext) ContextHolder.current.get();
            Span currentSpan = traceContext.currentSpan;
            Span span = currentSpan == null || currentSpan == DefaultContext.EMPTY ? ContextFactory.createSpan(traceContext) : currentSpan;
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(span, launchFunction);
            // Same span handling as the simpler path: the intent is launched on linkFlow.executor
            // and the future yields PENDING.
            ListenableFuture launched = Futures.transform(intentFuture, tracedFunction, executor);
            result = launched;
        }
        return result;
    }
}
