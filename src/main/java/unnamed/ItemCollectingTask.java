/*
 * Collects the stage of each sequencer stage event into the public items list while stage
 * collection is enabled in the client config. createActions maps the response store's stage events
 * to their stage and subscribes an observer whose onNext appends to items. It returns that
 * observer as the only action, or an empty list when collection is disabled. Errors in the stream
 * surface as RxRuntimeException from ListingErrorConsumer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollectingTask implements ActionSource {
    private final ClientConfig2 config;
    public final List items;

    public ItemCollectingTask(ClientConfig2 config) {
        config.getClass();
        this.config = config;
        this.items = new ArrayList();
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        ImmutableArrayList subscriptions = new ImmutableArrayList(10);
        if (config.isStageCollectionEnabled()) {
            EventStream source = streams.responseStore.stageEvents();

            Scheduler3 mapper = new ExtractStatusFunction();
            EventStream mapped = new FlatMapFlowable(source, mapper);

            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;

            ValueFunction collectorFunction = new ItemCollectorFunction(this);
            ValueConsumer onNext = new ItemCollectorConsumer(collectorFunction);
            ValueConsumer onError = new ListingErrorConsumer();
            Action5 onComplete = bvnb.c;

            CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);

            // Fatal throwables propagate through throwIfFatal; any other failure that is not a
            // NullPointerException is reported to ErrorReporter6 and rethrown as a
            // NullPointerException whose cause is the original.
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }

            if (subscriptions.readOnly) {
                throw new UnsupportedOperationException();
            }

            // Appends at the end: insertPos equals length, so arraycopy moves nothing; for an
            // empty list the observer lands at index 0 and length becomes 1.
            int insertPos = subscriptions.length;
            subscriptions.registerModification();
            int newCapacity = subscriptions.length + 1;
            subscriptions.ensureCapacity(newCapacity);

            Object[] dest = subscriptions.array;
            int length = subscriptions.length;
            dest.getClass();
            dest.getClass();
            System.arraycopy(dest, insertPos, dest, insertPos + 1, length - insertPos);
            subscriptions.length++;

            Object[] slot = subscriptions.array;
            slot[insertPos] = observer;
        }

        if (subscriptions.readOnly) {
            throw new UnsupportedOperationException();
        }

        // Marking the builder list read-only makes any later add throw
        // UnsupportedOperationException; an empty list is swapped for ImmutableArrayList.EMPTY
        // before copying.
        subscriptions.readOnly = true;

        ImmutableArrayList toUse = subscriptions;
        if (subscriptions.length <= 0) {
            toUse = ImmutableArrayList.EMPTY;
        }

        toUse.getClass();
        ImmutableList result = ImmutableList.copyOf(toUse);
        result.getClass();
        return result;
    }
}
