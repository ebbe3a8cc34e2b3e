/*
 * Builds the stream behind ClientSession2.channel by chaining stages around an upstream: a replay
 * stage, a buffered source, a mapping stage, a concatenating stage, and last an ObservableMapper
 * with the default consumer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps the upstream in the buffering and concatenating operators that back a session channel.
 */
public final class PipelineFactory implements bvjy
{
	@Override
	public final bygr build(Observable2 upstream)
	{
		int bufferSize = upstream.BUFFER_SIZE;
		// bufferSize goes through bvnd.a before any stage is sized from it.
		bvnd.a(bufferSize, "bufferSize");
		int defaultSize = ReplayBuffer2.defaultBufferSize;
		// The same AtomicReference goes to both ReplayBuffer and ReplayBuffer2, so both work on
		// one reference slot.
		AtomicReference<ReplayBuffer> replayHolder = new AtomicReference<ReplayBuffer>();
		ReplayBuffer currentBuffer = new ReplayBuffer(replayHolder, bufferSize);
		ReplayBuffer2 replayWrapper = new ReplayBuffer2(currentBuffer, upstream, replayHolder, bufferSize);
		Scheduler3 io = ErrorReporter6.secondaryScheduler;
		Observable2 replayed = replayWrapper.source;
		// The buffered stage is sized from replayWrapper.bufferSize, which was given the checked
		// bufferSize.
		int n = replayWrapper.bufferSize;
		bvtl bufferedSource = new bvtl(replayed, n);
		Scheduler3 newThread = ErrorReporter6.secondaryScheduler;
		MapOperator maybeMapper = new MapOperator(bufferedSource);
		Scheduler3 mainThread = ErrorReporter6.primaryScheduler;
		int noPrefetch = ConcatOperator.defaultPrefetch;
		// concatHolder is likewise shared between ReferenceSource and ConcatOperator.
		AtomicReference<ConcatOperator> concatHolder = new AtomicReference<ConcatOperator>();
		ReferenceSource componentSource = new ReferenceSource(concatHolder);
		ConcatOperator flattenedStream = new ConcatOperator(componentSource, maybeMapper, concatHolder);
		Scheduler3 flattener = ErrorReporter6.secondaryScheduler;
		ValueConsumer sideEffect = Consumers.defaultConsumer;
		ObservableMapper subscribeFilter = new ObservableMapper(flattenedStream, sideEffect);
		Scheduler3 observer = ErrorReporter6.primaryScheduler;
		return subscribeFilter;
	}
}
