/*
 * Builds the stream handed back by `a`. It starts from the view model's lifecycle observer on a
 * LifecycleScheduler, keeps only states at or after CREATED, and passes them through
 * DistinctSource. It then applies LATEST backpressure and maps each surviving lifecycle value to a
 * PanelStateCombinerSource around the upstream stream.
 */
package unnamed;


public final class InitialStateStreamFactory implements bvjy {
    public final PanelStateViewModel viewModel;

    public InitialStateStreamFactory(PanelStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final bygr a(Observable2 upstream) {
        PanelStateViewModel vm = viewModel;
        LifecycleState created = LifecycleState.CREATED;

        LifecycleScheduler scheduler = new LifecycleScheduler(vm.lifecycleObserver);
        ScheduledSource scheduledSource = new ScheduledSource(scheduler);
        Scheduler3 function = ErrorReporter6.observableHook;
        // States before CREATED are filtered out, so the upstream is not combined until the
        // lifecycle has reached at least CREATED.
        StateAtLeastPredicate predicate = new StateAtLeastPredicate(created);
        FilteredSource filtered = new FilteredSource(scheduledSource, predicate);
        Scheduler3 function1 = ErrorReporter6.observableHook;
        ObservableStream wrapped = new DistinctSource(filtered, bvnd.a);
        Scheduler3 function2 = ErrorReporter6.observableHook;
        Observable2 latest = wrapped.withBackpressure(BackpressureMode.LATEST);
        Scheduler3 combiner = new PanelStateCombinerSource(upstream);
        int bufferSize = Observable2.BUFFER_SIZE;
        // Each lifecycle emission is mapped to a stream through the combiner, using the shared
        // Observable2 buffer size.
        return latest.mapToStreams(combiner, bufferSize);
    }
}
