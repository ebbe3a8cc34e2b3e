/*
 * Turns a video id into an observed download state. It streams that id's entity changes from the
 * helper's entity store, keeps only the changes that shouldUpdate accepts, and maps each one to a
 * state with buildStateFromEntry. It then gives the mapped stream and an always-true value filter
 * to a memoized supplier. The supplier is read once inside apply, so the caller gets the value and
 * not the supplier.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MetadataFunction2 implements Function {
    public final MetadataCache provider;

    public MetadataFunction2(MetadataCache download) {
        provider = download;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object videoId) {
        MetadataCache metadataCache = provider;
        ResponseSource downloadHelper = metadataCache.source;
        ItemStream entityStream = downloadHelper.entityStore.stream((String) videoId);
        // Filtering comes before mapping, so buildStateFromEntry only ever sees changes that
        // shouldUpdate has already let through.
        ErrorHandler2 errorHandler2 = entry -> downloadHelper.shouldUpdate((EntityChange) entry);
        FilteredStream filteredStream = new FilteredStream(entityStream, errorHandler2);
        Scheduler3 filterHook = ErrorReporter6.flowableHook;
        Scheduler3 errorMapper = entry -> downloadHelper.buildStateFromEntry((EntityChange) entry);
        MappedStream mappedStream = new MappedStream(filteredStream, errorMapper);
        Scheduler3 mapHook = ErrorReporter6.flowableHook;
        ConstantPredicate alwaysTrue = ConstantPredicate.ALWAYS_TRUE;
        // Built from ALWAYS_TRUE, this filter rejects no value, so every mapped state reaches the
        // supplier's lambda.
        ValueFilter valueFilter = new ValueFilter(alwaysTrue);
        // Each apply call builds a new supplier around this cache, the mapped stream and the
        // filter, so nothing is reused from one video id to the next.
        Supplier supplier = SupplierFactory.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(metadataCache, mappedStream, valueFilter));
        return (ObservedValue) new SupplierWrapper(supplier).delegate.get();
    }
}
