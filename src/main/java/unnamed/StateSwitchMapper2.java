/*
 * Ignores its input and, on each apply, builds a stream that combines collapsedSource's latest
 * value, through IntSumFunction, with an offset stream chosen by the current sticky state. Two
 * scans seeded with 0 run over identical latest-value pairs of expandedSource and collapsedSource,
 * one through OffsetClampFunction and one through OffsetPairCombiner.
 */
package unnamed;

public final class StateSwitchMapper2 implements Scheduler3 {
        public final Observable2 stateSource;
        public final Observable2 expandedSource;
        public final Observable2 collapsedSource;

        public StateSwitchMapper2(
                Observable2 stateSource,
                Observable2 expandedSource,
                Observable2 collapsedSource) {
            this.stateSource = stateSource;
            this.expandedSource = expandedSource;
            this.collapsedSource = collapsedSource;
        }

        @Override
        public Object apply(Object state) {
            LatestFromObservable clampPairs =
                    new LatestFromObservable(expandedSource, new IntPairFactory(), collapsedSource);
            Integer initialOffset = 0;
            ScanObservable clampedOffsets =
                    new ScanObservable(clampPairs, new ConstantSupplier(initialOffset), new OffsetClampFunction());
            LatestFromObservable combinePairs =
                    new LatestFromObservable(expandedSource, new IntPairFactory(), collapsedSource);
            ScanObservable combinedOffsets =
                    new ScanObservable(combinePairs, new ConstantSupplier(initialOffset), new OffsetPairCombiner());
            // Mind the argument order: StateSelector's expanded slot receives the
            // OffsetPairCombiner scan, so ordinal 1 uses it and every other ordinal uses the
            // clamped scan.
            StateSelector selector = new StateSelector(combinedOffsets, clampedOffsets);
            int bufferSize = Observable2.BUFFER_SIZE;
            // flatMap runs the selection again on each state emission, using the shared buffer
            // size.
            Observable2 selectedOffsets = stateSource.flatMap(selector, bufferSize);
            BiFunctionAdapter combiner = new BiFunctionAdapter(new IntSumFunction());
            PublisherSource[] sources = {collapsedSource, selectedOffsets};
            bvnd.a(bufferSize, "bufferSize");
            return new CombineLatestObservable(sources, combiner, bufferSize);
        }
    }
