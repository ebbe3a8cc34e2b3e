package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Takes push messages from the push service: eligibility says whether a message is taken, clock
 * stamps its receipt, and executor runs its PushIntentTask, which hands it to processor. When the
 * task cannot be submitted, the service logs a "push" client error to the sink from sinkProvider
 * (a ClientErrorSink), built with the EventContext from builderProvider, and logs to logger.
 */
public final class PushIntentHandler {
    public static final batd logger = batd.create();
    public final PushMessageEligibility eligibility;
    public final TimeSource clock;
    public final Executor executor;
    public final Provider sinkProvider;
    public final Provider builderProvider;
    public final PushMessageProcessor processor;

    public PushIntentHandler(PushMessageEligibility eligibility, TimeSource clock, Executor executor,
            Provider sinkProvider, Provider builderProvider, PushMessageProcessor processor) {
        this.eligibility = eligibility;
        this.clock = clock;
        this.executor = executor;
        this.sinkProvider = sinkProvider;
        this.builderProvider = builderProvider;
        this.processor = processor;
    }
}
