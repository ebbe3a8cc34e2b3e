/*
 * Maps one offline video metadata model to a BatchEnvelope whose field c holds the page that the
 * FilterContext builds for that model.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FilterModeFunction implements Function {
    public final FilterContext filterContext;

    public FilterModeFunction(FilterContext filterContext) {
        this.filterContext = filterContext;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        UnpluggedOfflineVideoMetadataEntityModel unpluggedOfflineVideoMetadataEntityModel = (UnpluggedOfflineVideoMetadataEntityModel) obj;
        BatchEnvelopeBuilder builder = (BatchEnvelopeBuilder) BatchEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        // Every model mapped here passes false as the second argument to buildPage.
        PageMessage buildPage = this.filterContext.buildPage(unpluggedOfflineVideoMetadataEntityModel, false);
        builder.copyOnWrite();
        BatchEnvelope batchEnvelope = (BatchEnvelope) builder.instance;
        // getClass acts as a null check, so a null page throws NullPointerException before it is
        // stored.
        buildPage.getClass();
        batchEnvelope.c = buildPage;
        // Marks field c as present, together with the assignment above.
        batchEnvelope.b |= 8192;
        return (BatchEnvelope) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
