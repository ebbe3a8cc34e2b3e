/*
 * Builds a LatencyActionLogger from a network latency logger, a client error logger, a performance
 * sampler, the experiment state channel and a span controller. The client error logger and the
 * record buffer are each reached through a DelegatingProvider and must already have delegates set,
 * or get throws IllegalStateException. A new logger and a new sampler are made on every call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class LatencyActionLoggerProvider implements Provider2 {
	/**
	 * Never called as a provider: get casts it to SpanConfig and reads its buffer provider,
	 * settings and options.
	 */
	private final InjectProvider spanConfig;

	private final InjectProvider latencyLoggerProvider;

	private final InjectProvider clientErrorHolder;
	private final InjectProvider experimentStateProvider;
	private final InjectProvider controllerProvider;

	public LatencyActionLoggerProvider(
			InjectProvider latencyLoggerProvider,
			InjectProvider clientErrorHolder,
			InjectProvider spanConfig,
			InjectProvider experimentStateProvider,
			InjectProvider controllerProvider) {
		this.latencyLoggerProvider = latencyLoggerProvider;
		this.clientErrorHolder = clientErrorHolder;
		this.spanConfig = spanConfig;
		this.experimentStateProvider = experimentStateProvider;
		this.controllerProvider = controllerProvider;
	}

	@Override
	public final Object get() {
		NetLatencyLogger latencyLogger = (NetLatencyLogger) latencyLoggerProvider.get();
		InjectProvider receiverHolder = ((DelegatingProvider) clientErrorHolder).delegate;
		ClientErrorLogger clientErrorLogger;
		if (receiverHolder != null) {
			clientErrorLogger = (ClientErrorLogger) receiverHolder.get();
		}
		else {
			throw new IllegalStateException();
		}

		SpanConfig spanConfig3 = (SpanConfig) spanConfig;
		InjectProvider correlatedHolder = ((DelegatingProvider) spanConfig3.bufferProvider).delegate;
		RecordBuffer openReceiverSupplier;
		if (correlatedHolder != null) {
			openReceiverSupplier = (RecordBuffer) correlatedHolder.get();
		}
		else {
			throw new IllegalStateException();
		}

		// The sampler is built from the resolved buffer plus the config's settings and options;
		// getClass rejects a null result with NullPointerException.
		PerfSampler openSpanSupplier = SpanFactory.create(openReceiverSupplier, spanConfig3.settings, spanConfig3.options);
		openSpanSupplier.getClass();

		InjectProvider experimentState = experimentStateProvider;
		InjectProvider controllerProvider = this.controllerProvider;
		// Experiment state and controller are requested only after both delegating lookups have
		// succeeded, so a missing delegate stops get before either is touched.
		ChannelHolder experimentStateChannel = ((ChannelProvider) experimentState).get();
		LatencyActionSpanController controller = (LatencyActionSpanController) controllerProvider.get();

		LatencyActionLogger latencyLogger2 = new LatencyActionLogger(latencyLogger, clientErrorLogger, openSpanSupplier, experimentStateChannel, controller);
		return latencyLogger2;
	}
}
