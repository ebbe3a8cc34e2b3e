/*
 * Tracks whether the Registrar's current token matches a remembered account and dispatches topic
 * invalidations to listeners keyed by topic. The constructor reads the token once. If it yields a
 * current account, listeners are notified inline on the main thread or through the executor
 * otherwise; if not, an AccountRecheckTask retries after three seconds. Invalidations enter
 * through onTopicInvalidated. handleTopicInvalidation requires the main thread, counts the receipt
 * when allowed, and then looks up the topic's listener.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class TopicInvalidationHandler implements TopicRegistry, TopicInvalidationListener {
    private final LoadingConfigSource config;
    public final Executor executor;
    /**
     * Null until the constructor's first token read. AccountRecheckTask overwrites it, and
     * hasCurrentAccount compares it with the live token.
     */
    public String accountId;
    /**
     * Maps a topic string to a TopicListener; it is read only from main-thread methods.
     */
    private final Map listeners = new HashMap();
    private final ScheduledExecutorService scheduler;
    public final Registrar store;
    private final Provider clientProvider;

    /**
     * @param store          the store used to read the token of the current account
     * @param scheduler      a scheduled executor service to execute delayed tasks
     * @param executor       an executor for task execution
     * @param clientProvider provider for the metrics used when an invalidation is received
     * @param config         config source checked before counting a received invalidation
     */
    public TopicInvalidationHandler(Registrar store,
            ScheduledExecutorService scheduler,
            Executor executor,
            Provider clientProvider,
            LoadingConfigSource config) {
        store.getClass();
        this.store = store;
        scheduler.getClass();
        this.scheduler = scheduler;
        this.executor = executor;
        this.clientProvider = clientProvider;
        this.config = config;
        final AtomicInteger atomicInteger = new AtomicInteger();
        // accountId is still null at this point, so hasCurrentAccount returns false and this block
        // always runs.
        if (!hasCurrentAccount()) {
            this.accountId = (String) store.registerToken().get();
            // This check compares against a fresh token read. A token that changed between the two
            // reads also counts as no account and triggers the delayed retry.
            if (!hasCurrentAccount()) {
                // Check the account again after a delay.
                scheduler.schedule(new AccountRecheckTask(this), 3L, TimeUnit.SECONDS);
            } else {
                TopicListenersNotifyTask notifyListenersTask = new TopicListenersNotifyTask(this);
                // On the main thread, listeners are notified before the constructor returns; on
                // any other thread the task is queued to the executor.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    notifyListenersTask.run();
                } else {
                    executor.execute(notifyListenersTask);
                }
            }
        }
    }

    /**
     * For example, accountId "a" with current token "b" gives false. An empty or null accountId
     * gives false even when the token is also empty.
     */
    public final boolean hasCurrentAccount() {
        return !TextUtils.isEmpty(this.accountId)
                && TextUtils.equals(this.accountId, (CharSequence) this.store.registerToken().get());
    }

    /**
     * Any thread but the main one gets IllegalStateException before the topic is inspected. A null
     * or empty topic is only logged and skips both the metrics and the lookup.
     */
    public final void handleTopicInvalidation(String topic) {
        TopicListener topicListener;
        boolean received = (Looper.myLooper() == Looper.getMainLooper());
        if (!received) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (TextUtils.isEmpty(topic)) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withSource("com/google/android/libraries/youtube/notification/topic/GcmTopicNotificationInvalidationService", "onReceiveMainThread", 188, "GcmTopicNotificationInvalidationService.java"))
                    .log("Do not know how to handle a received topic invalidation for a null or empty topic.");
            return;
        }
        // The RECEIVED counter is incremented by one before the listener lookup, so topics with no
        // listener are still counted whenever TopicLoggingGate allows.
        if (TopicLoggingGate.isEligible(config, clientProvider)) {
            StreamzCounter builder = (StreamzCounter) ((TopicMetrics) clientProvider.get()).structureLine.get();
            String name = "RECEIVED";
            Object[] formatStrings = new Object[]{name};
            builder.setFields(formatStrings);
            builder.increment(1L, new FieldValues(formatStrings));
        }
        topicListener = (TopicListener) listeners.get(topic);
        if (topicListener != null) {
            throw null;
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger
                    .atWarning()).withSource("com/google/android/libraries/youtube/notification/topic/GcmTopicNotificationInvalidationService", "onReceiveMainThread", 201, "GcmTopicNotificationInvalidationService.java"))
                    .log("No listeners for GCM topic: %s", topic);
        }
    }

    public final void notifyListeners() {
        TopicListener topicListener;
        boolean received = Looper.myLooper() == Looper.getMainLooper();
        if (!received) {
            throw new IllegalStateException("Not in application's main thread");
        }
        received = (Looper.myLooper() == Looper.getMainLooper());
        if (!received) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Listeners are copied into a list and sorted with TopicListenerComparator, so the pass
        // runs over a snapshot rather than the live map.
        ArrayList list = new ArrayList(listeners.values());
        Collections.sort(list, new TopicListenerComparator());
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            topicListener = (TopicListener) iterator2.next();
            throw null;
        }
    }

    @Override
    public final void onTopicInvalidated(String topic) {
        // Callable from any thread. The executor must run the lambda on the main thread, because
        // handleTopicInvalidation throws IllegalStateException anywhere else.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleTopicInvalidation(topic);
        } else {
            executor.execute(() -> handleTopicInvalidation(topic));
        }
    }

}
