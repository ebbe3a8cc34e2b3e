package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes the LatencyResultType's value into resultType and sets bit 16 to mark the field present.
 */
public final class ResultFieldConsumer implements Consumer {
    public final LatencyResultBuilder builder;

    public ResultFieldConsumer(LatencyResultBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        LatencyResultBuilder resultBuilder = this.builder;
        LatencyResultType enumType = (LatencyResultType) obj;
        // Copy before mutating so that a message already built from this builder is left
        // unchanged.
        resultBuilder.copyOnWrite();
        LatencyResult impl = (LatencyResult) resultBuilder.instance;
        LatencyResult defaultInstance = LatencyResult.defaultInstance;
        impl.resultType = enumType.value;
        impl.bitField0_ |= 16;
    }
}
