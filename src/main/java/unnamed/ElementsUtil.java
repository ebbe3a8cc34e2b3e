/*
 * Helpers for element controllers. initController asks a provider for a fetcher factory and builds
 * a fetcher, then records it in the first reference and in the disposable bag. When the fetcher
 * forwards events, it also puts an event forwarder built over a TaskControl into the second
 * reference. computeSnapPosition turns alignment and edge codes into int sentinels, and
 * parseCommand re-encodes a wrapped message and parses it as a Command.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ElementsUtil {
    public static void initController(ViewFour viewFour, Provider provider, ConversionContext conversionContext, String str, DisposableBag disposable, AtomicReference atomicReference, AtomicReference atomicReference2) {
        ElementsFetcherProviderFactory factory = ((FetcherFactoryProvider) provider).get();
        ElementsFetcherProvider fetcher = factory.create(viewFour.getMetadata(), conversionContext, str);
        // A null fetcher leaves both references and the bag untouched.
        if (fetcher != null) {
            atomicReference.set(fetcher);
            disposable.add(fetcher);
            EventForwarder3 eventForwarder3;
            if (((CollectionCallbacks) fetcher).forwardsEvents) {
                EventForwarderFactory forwarderFactory = factory.forwarderFactory;
                // These getClass calls only force a NullPointerException when the value is null.
                conversionContext.getClass();
                viewFour.getClass();
                InjectProvider environmentProvider = ((DelegatingProvider) forwarderFactory.environmentProvider).delegate;
                // The environment provider's delegate has to be bound before this runs; an unbound
                // one throws IllegalStateException.
                if (environmentProvider == null) {
                    throw new IllegalStateException();
                }
                ControllerEnvironment environment = (ControllerEnvironment) environmentProvider.get();
                environment.getClass();
                ControllerScheduler scheduler = (ControllerScheduler) forwarderFactory.schedulerProvider.get();
                TaskControl control = new TaskControl(conversionContext, fetcher, viewFour, environment, scheduler);
                eventForwarder3 = new EventForwarder3(control);
            } else {
                eventForwarder3 = null;
            }
            if (eventForwarder3 != null) {
                atomicReference2.set(eventForwarder3);
            }
        }
    }

    static int computeSnapPosition(int i, int i2, boolean z, ErrorLogger7 errorLogger7, ConversionContext conversionContext) {
        int result = Integer.MIN_VALUE;
        // When z is false only i of 1 or 3 passes; anything else is logged and Integer.MIN_VALUE
        // is returned.
        if (!z && i != 3 && i != 1) {
            errorLogger7.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext, "Only snap to start is implemented for vertical lists");
        } else {
            int centerValue = -1;
            int alignment = i - 1;
            int edge = i2 - 1;
            int startValue;
            // edge selects the three candidate values and alignment then picks one: alignment 1
            // keeps result, 2 takes centerValue, anything else takes startValue. For example i =
            // 1, i2 = 2 gives 2147483643, and i = 3, i2 = 3 gives 2147483644.
            if (edge != 1) {
                if (edge == 2) {
                    centerValue = 2147483644;
                    startValue = Integer.MIN_VALUE;
                    result = 2147483646;
                } else {
                    startValue = result;
                    result = Integer.MAX_VALUE;
                }
            } else {
                result = 2147483643;
                startValue = result;
                result = Integer.MAX_VALUE;
            }
            if (alignment != 1) {
                if (alignment != 2) {
                    result = startValue;
                } else {
                    result = centerValue;
                }
            }
        }
        return result;
    }

    public static CommandOuterClass$Command parseCommand(BaseMessage9 baseMessage9, ErrorLogger7 errorLogger7, ConversionContext conversionContext) {
        // A null message gives null, while bytes that fail to parse are logged and give the
        // default Command, so callers can tell the two cases apart.
        if (baseMessage9 != null) {
            try {
                return (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(baseMessage9.message.jniEncode(baseMessage9.message.a, baseMessage9.message.b.b), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                errorLogger7.logException(LogType.LOG_TYPE_WIRE_FORMAT_ERROR, conversionContext, e, "Failed to parse Command");
                return CommandOuterClass$Command.getDefaultInstance();
            }
        }
        return null;
    }

    public static final String TAG = "tlv";
    /**
     * Shared by all threads through an atomic counter whose first value is 1.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(1);

}
