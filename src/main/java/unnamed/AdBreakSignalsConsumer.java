/*
 * Stores a ClientInfo, serialized to bytes, as the signals of the builder it holds. Each accept
 * replaces the signals set by the previous call.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class AdBreakSignalsConsumer implements Consumer {
    public final AdBreakRequestBodyBuilder builder;

    public AdBreakSignalsConsumer(AdBreakRequestBodyBuilder builder) {
        this.builder = builder;
    }

    public final Consumer andThen(Consumer consumer) {
        // Uses the default composition, so this consumer runs first and the given consumer second.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object signals) {
        // The argument must be a ClientInfo, or ClassCastException is thrown.
        ByteString signalBytes = ((ClientInfo) signals).toByteString();
        AdBreakRequestBodyBuilder builder = this.builder;
        AdBreakRequestBody defaultInstance = AdBreakRequestBody.DEFAULT_INSTANCE;
        builder.setSignals(signalBytes);
    }
}
