/*
 * Turns a command with a GetCartEndpoint extension into a call on GetCartController. If the
 * endpoint wraps cart bytes, they are parsed as a PrefetchedCart, a payment flow start is logged,
 * and the cart goes straight to handlePrefetchedCart. Otherwise requestCart gets a RequestBuilder
 * filled from the endpoint's token or params. When neither is set, the builder is filled from the
 * argument map's location token, offer list and click tracking bytes. Offers on the endpoint go to
 * the event logger before either path. A command with neither a ButtonCommand nor a
 * GetCartEndpoint extension is only logged.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;

public final class GetCartEndpointCommandResolver
        implements CommandHandler {
    private static final batd TAG = batd.c();
    /**
     * Overwritten by each resolve that reaches the argument-map path, with null when
     * "location_token" is absent or not a String; it is read back only within that same call.
     */
    private String locationToken;
    private final GetCartController cartController;
    private final IdentityRequestDispatcher dispatcher;
    protected final EventLogger eventLogger;

    public GetCartEndpointCommandResolver(FlowListener listener,
                                      GetCartController controller,
                                      IdentityRequestDispatcher dispatcher,
                                      EventLogger log) {
        cartController = controller;
        this.dispatcher = dispatcher;
        // Building the resolver installs listener on the controller, replacing whatever listener
        // it held.
        controller.listener = listener;
        eventLogger = log;
    }

    /**
     * handle ignores its command; only resolve acts.
     */
    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void resolve(Command command, Map arguments) {
        // Every extension lookup first checks that the extension is declared for the command's
        // message type and throws IllegalArgumentException on a mismatch.
        bdhp check = GeneratedMessageLite.checkIsLite(ButtonCommand.buttonCommand);
        if (check.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A command with a ButtonCommand extension continues even without a GetCartEndpoint; one
        // with neither is logged with its text via TAG.e() and returns without any request.
        if (!command.p.m(check.d)) {
            bdhp prot = GeneratedMessageLite.checkIsLite(GetCartEndpoint.getCartEndpoint);
            if (prot.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!command.p.m(prot.d)) {
                ((basz) ((basz) TAG.e())
                        .j("com/google/android/apps/youtube/unplugged/innertube/command/GetCartEndpointCommandResolver",
                        "resolve", 74, "GetCartEndpointCommandResolver.java")).t("Can't handle command=%s", command);
                return;
            }
        }

        bdhp prot2 = GeneratedMessageLite.checkIsLite(GetCartEndpoint.getCartEndpoint);
        if (prot2.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        boolean hasEndpoint = command.p.m(prot2.d);
        Object generic = null;
        PrefetchedCart cartZ;
        // Without the endpoint extension cartZ stays null and the later lookup yields prot4.b, so
        // the request is built from that instance or the argument map.
        if (hasEndpoint) {
            bdhp prot3 = GeneratedMessageLite.checkIsLite(GetCartEndpoint.getCartEndpoint);
            if (prot3.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Inlined lookup of the extension value
            bdhe ext2 = command.p;
            bdho desc = prot3.d;
            bdjq sets = ext2.b;
            if (!sets.c && !sets.e) {
                sets.a();
            }
            int index = sets.b(desc);
            Object val;
            if (index >= 0) {
                val = ((bdjn) sets.a[index]).a;
            } else {
                val = null;
            }
            if (val instanceof bdih) {
                bdih vall = (bdih) val;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    val = vall.d;
                } catch (InvalidProtocolBufferException wrongProto) {
                    byte isDelayed = vall.b.b;
                    val = vall.a;
                }
            }
            GetCartEndpoint endpoint = (GetCartEndpoint) (val == null ? prot3.b : prot3.b(val));
            CommandWrapper wrapper = endpoint.wrapper;
            if (wrapper == null) {
                wrapper = CommandWrapper.DEFAULT_INSTANCE;
            }
            // Cart data is used only when the wrapper's oneof case is 95698847 and the CartInfo
            // has bit 1 set. Any other case checks CartInfo.DEFAULT_INSTANCE instead, and a
            // missing wrapper is replaced by CommandWrapper.DEFAULT_INSTANCE.
            if (((wrapper.oneofCase == 95698847 ? (CartInfo) wrapper.value : CartInfo.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                CommandWrapper wrapper1 = endpoint.wrapper;
                if (wrapper1 == null) {
                    wrapper1 = CommandWrapper.DEFAULT_INSTANCE;
                }
                ByteString payload = (wrapper1.oneofCase == 95698847 ? (CartInfo) wrapper1.value : CartInfo.DEFAULT_INSTANCE).data;
                int size = payload.size();
                byte[] array;
                if (size == 0) {
                    array = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    array = new byte[size];
                    payload.copyTo(array, 0, 0, size);
                }
                MessageLite prototype = PrefetchedCart.DEFAULT_INSTANCE;
                InnerTubeResponseParser par = InnerTubeResponseParser.instance;
                MessageLite lite;
                // When InnerTubeResponseParser.instance is set it parses the bytes. Otherwise they
                // are merged into a PrefetchedCart builder with an empty extension registry, and
                // bytes that fail to parse surface as IllegalArgumentException.
                if (par != null) {
                    lite = par.parseResponse(array, prototype);
                } else {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        lite = prototype.toBuilder().mergeFrom(array, ExtensionRegistryLite.getEmptyRegistry()).build();
                    } catch (InvalidProtocolBufferException e2) {
                        throw new IllegalArgumentException(e2);
                    }
                }
                cartZ = (PrefetchedCart) lite;
            } else {
                cartZ = null;
            }
        } else {
            cartZ = null;
        }

        // The endpoint is looked up again for the request fields; when the command has none,
        // prot4.b supplies it.
        bdhp prot4 = GeneratedMessageLite.checkIsLite(GetCartEndpoint.getCartEndpoint);
        if (prot4.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe ext4 = command.p;
        bdho desc5 = prot4.d;
        bdjq ext6 = ext4.b;
        if (!ext6.c && !ext6.e) {
            ext6.a();
        }
        int index = ext6.b(desc5);
        Object vl;
        if (index >= 0) {
            vl = ((bdjn) ext6.a[index]).a;
        } else {
            vl = null;
        }
        if (vl instanceof bdih) {
            bdih lazy = (bdih) vl;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                vl = lazy.d;
            } catch (InvalidProtocolBufferException wrongProto) {
                byte isDelayed = lazy.b.b;
                vl = lazy.a;
            }
        }
        GetCartEndpoint endpoint = (GetCartEndpoint) (vl == null ? prot4.b : prot4.b(vl));
        // Offers are logged before the branch, so they are recorded for both the prefetch and the
        // request paths.
        if (endpoint.offers.size() > 0) {
            this.eventLogger.log(endpoint.offers);
        }

        if (cartZ == null) {
            // Bit 0x1000 (token) is tested before bit 1 (params), so flags 0x1001 send only the
            // token request. Each of these branches returns after requestCart, and a null token or
            // params is sent as "".
            int flags = endpoint.bitField0;
            String toggle = "";
            if ((flags & 0x1000) != 0) {
                GetCartController cartControl = this.cartController;
                String tracking = endpoint.token;
                // command.payload must be non-null, else IllegalArgumentException; its bytes are
                // copied into the request's own array, and an empty payload becomes
                // Internal.EMPTY_BYTE_ARRAY.
                ByteString buyFlow = command.payload;
                IdentityRequestDispatcher identity = this.dispatcher;
                RequestBuilder requestBuilder1 = new RequestBuilder(identity.calls, identity.identityProvider.getIdentity());
                requestBuilder1.token = tracking != null ? tracking : toggle;
                if (buyFlow == null) {
                    throw new IllegalArgumentException();
                }
                int size = buyFlow.size();
                byte[] array;
                if (size == 0) {
                    array = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    array = new byte[size];
                    buyFlow.copyTo(array, 0, 0, size);
                }
                requestBuilder1.payload = array;
                CommandLifecycleConfig config = endpoint.lifecycleConfig;
                // A missing lifecycleConfig is replaced by
                // CommandLifecycleConfig.DEFAULT_INSTANCE, so requestCart gets a non-null config
                // on both endpoint branches.
                cartControl.requestCart(requestBuilder1, config == null ? CommandLifecycleConfig.DEFAULT_INSTANCE : config);
                return;
            }
            if ((flags & 1) != 0) {
                GetCartController cartControl = this.cartController;
                String params = endpoint.params;
                ByteString buyFlow = command.payload;
                IdentityRequestDispatcher disp10 = this.dispatcher;
                RequestBuilder build10 = new RequestBuilder(disp10.calls, disp10.identityProvider.getIdentity());
                build10.params = params != null ? params : toggle;
                if (buyFlow == null) {
                    throw new IllegalArgumentException();
                }
                int size = buyFlow.size();
                byte[] array;
                if (size == 0) {
                    array = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    array = new byte[size];
                    buyFlow.copyTo(array, 0, 0, size);
                }
                build10.payload = array;
                CommandLifecycleConfig config = endpoint.lifecycleConfig;
                cartControl.requestCart(build10, config == null ? CommandLifecycleConfig.DEFAULT_INSTANCE : config);
                return;
            }
            // With neither bit set the request comes from the argument map; a null map makes every
            // lookup below null.
            Object tokenArg;
            if (arguments == null) {
                tokenArg = null;
            } else {
                tokenArg = arguments.get("location_token");
            }
            // Values of the wrong type count as absent: an Integer under "location_token" leaves
            // locationToken null and the request's token "".
            this.locationToken = (String) (String.class.isInstance(tokenArg) ? String.class.cast(tokenArg) : null);
            GetCartController cartControl = this.cartController;
            Object offerArg;
            if (arguments == null) {
                offerArg = null;
            } else {
                offerArg = arguments.get("offer_list");
            }
            // offer_list must be a String[]; if it is missing, Arrays.asList below throws
            // NullPointerException before any request is sent.
            String[] offerList = (String[]) (String[].class.isInstance(offerArg) ? String[].class.cast(offerArg) : null);
            String token = this.locationToken;
            if (token != null) {
                toggle = token;
            }
            Object trackingArg;
            if (arguments == null) {
                trackingArg = null;
            } else {
                trackingArg = arguments.get("click_tracking_params");
            }
            Class byteArrayClass = byte[].class;
            Object trackingValue = byteArrayClass.isInstance(trackingArg) ? byteArrayClass.cast(trackingArg) : null;
            IdentityRequestDispatcher identity = this.dispatcher;
            byte[] trackingParams = (byte[]) trackingValue;
            RequestBuilder requestBuilder = new RequestBuilder(identity.calls, identity.identityProvider.getIdentity());
            if (requestBuilder.builder == null) {
                requestBuilder.builder = (PrefetchRequestBuilder) PrefetchRequest.DEFAULT_INSTANCE.createBuilder();
            }
            PrefetchRequestBuilder receiver = requestBuilder.builder;
            receiver.copyOnWrite();
            PrefetchRequest request = (PrefetchRequest) receiver.instance;
            // offerIds is cleared, then filled with this call's offers, copying the list first
            // when it cannot be modified.
            request.offerIds = PrefetchRequest.emptyProtobufList();
            List list = Arrays.asList(offerList);
            receiver.copyOnWrite();
            PrefetchRequest request2 = (PrefetchRequest) receiver.instance;
            ProtobufList list6 = request2.offerIds;
            if (!list6.isModifiable()) {
                request2.offerIds = GeneratedMessageLite.mutableCopy(list6);
            }
            AbstractMessageLite.addAll(list, request2.offerIds);
            if (requestBuilder.builder == null) {
                requestBuilder.builder = (PrefetchRequestBuilder) PrefetchRequest.DEFAULT_INSTANCE.createBuilder();
            }
            PrefetchRequestBuilder recipe = requestBuilder.builder;
            recipe.copyOnWrite();
            PrefetchRequest prequest = (PrefetchRequest) recipe.instance;
            // Bit 1 is set together with the location token, which is "" when none was given.
            prequest.bitField0 |= 1;
            prequest.locationToken = toggle;
            // click_tracking_params must be a byte[]; otherwise trackingParams is null and
            // getClass() throws NullPointerException.
            trackingParams.getClass();
            requestBuilder.payload = trackingParams;
            Object configArg;
            if (arguments == null) {
                configArg = null;
            } else {
                configArg = arguments.get("command_life_cycle_config");
            }
            // The config is taken from "command_life_cycle_config" only when it is a
            // CommandLifecycleConfig; otherwise null is passed, unlike on the two endpoint
            // branches.
            cartControl.requestCart(requestBuilder,
                    (CommandLifecycleConfig) (CommandLifecycleConfig.class.isInstance(configArg)
                            ? CommandLifecycleConfig.class.cast(configArg) : generic));
        } else {
            // The parsed cart is used directly, with no request built from the endpoint or the
            // arguments.
            GetCartController cartControl = this.cartController;
            PaymentFlowEventData event = new PaymentFlowEventData();
            event.description = "Get cart with prefetch";
            // The tracking id is copied only when the cart has bit 0x40 set.
            if ((cartZ.bitField0 & 0x40) != 0) {
                event.trackingId = cartZ.trackingId;
            }
            InteractionLogger logger = cartControl.interactionLogger;
            // With the logger enabled, the event takes the dispatcher's next sequence number
            // before being queued. Otherwise it is wrapped in a ClientEvent with payload case 341
            // and passed to logEvent.
            if (logger.enabled) {
                LogEvent logEvent = logger.createEvent(event.toProtoBuilder(), ClientEventType.PAYMENT_FLOW_STARTED);
                LogDispatcher logDispatcher = logEvent.client.dispatcher;
                logEvent.sequenceNumber = logDispatcher.nextSequenceNumber();
                logDispatcher.enqueue(logEvent);
            } else {
                ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                PaymentFlowEvent flowEvent = (PaymentFlowEvent) event.toProtoBuilder().build();
                eventBuilder.copyOnWrite();
                ClientEvent instance = (ClientEvent) eventBuilder.instance;
                flowEvent.getClass();
                instance.payload = flowEvent;
                instance.payloadCase = 341;
                logger.logEvent((ClientEvent) eventBuilder.build());
            }
            // The latency timer starts before the cart is handed over, and handlePrefetchedCart
            // always receives the default lifecycle config.
            cartControl.latencyTimer = cartControl.latencyTracker.startAction(LatencyAction.LATENCY_ACTION_COMMERCE_TRANSACTION);
            cartControl.handlePrefetchedCart(cartZ, CommandLifecycleConfig.DEFAULT_INSTANCE);
        }
    }
}
