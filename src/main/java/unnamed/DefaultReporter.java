/*
 * Collects tickers and turns them into report maps that a ReportSender delivers. With a
 * caller-supplied executor, send runs one ReportSendTask per ticker on it. Without one, the
 * constructor starts its own single thread running a ReportQueueWorker, and send only places
 * tickers in a bounded queue. mergeTickers groups tickers by name, checks that each group agrees
 * on action, custom parameters and latency fields, and builds one map per group starting from the
 * shared params.
 */
package unnamed;

import android.util.Log;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DefaultReporter
        implements Reporter {

    /**
     * send fills this only when no executor was supplied.
     */
    public final BlockingQueue queue;
    public final int queueCapacity;
    public TickerContext context;
    private final Executor executor;
    /**
     * True when the caller supplied the executor. It decides whether send runs a task directly or
     * queues the ticker.
     */
    private final boolean asyncEnabled;
    private final String protocolVersion;
    private final String sessionSuffix;
    public final String endpointUrl;
    public final ReportSender sender;
    /**
     * Base parameters copied into every merged report. It starts with v and s, and ReporterFacade
     * adds config entries after them.
     */
    public final LinkedHashMap params;
    public int batchSize;

    public DefaultReporter(String endpointUrl, String sessionSuffix, String protocolVersion, ReportSender sender, Executor executor2) {
        super();
        params = new LinkedHashMap();
        batchSize = 1;
        this.endpointUrl = endpointUrl;
        this.sessionSuffix = sessionSuffix;
        this.protocolVersion = "3";
        this.sender = sender;
        queueCapacity = 16;
        context = new TickerContext();
        params.put("v", "3");
        params.put("s", sessionSuffix);
        queue = new ArrayBlockingQueue(queueCapacity);
        // Without an executor, a thread named by NamedThreadFactory3 runs one ReportQueueWorker
        // for this reporter.
        if (executor2 == null) {
            asyncEnabled = false;
            executor = Executors.newSingleThreadExecutor(new NamedThreadFactory3());
            executor.execute(new ReportQueueWorker(this));
            return;
        }
        asyncEnabled = true;
        executor = executor2;
    }

    @Override
    public final void send(TrackerResult ticker) {
        if (asyncEnabled) {
            executor.execute(new ReportSendTask(this, ticker));
        } else {
            // offer never blocks. Once 16 tickers are waiting, further ones are not queued and
            // send still returns normally.
            queue.offer(ticker);
        }
    }

    /**
     * Returns one report map per ticker name, in the order names first appear. A group that fails
     * a check is logged and left out, so the result can be empty or shorter than the number of
     * names.
     */
    final Map mergeTickers(List list) {
        LinkedHashMap map;
        Map resultMap = new LinkedHashMap();
        map = new LinkedHashMap();
        // Groups by name in first-seen order. For example, tickers a, b, a give groups a=[1st,
        // 3rd] and b=[2nd].
        for (TrackerResult ticker : (List<TrackerResult>) list) {
            ((List) Map$_EL.computeIfAbsent(map, ticker.name, new ListFactory())).add(ticker);
        }

        for (String key : (Set<String>) map.keySet()) {
            List tickerList = (List) map.get(key);
            // Each group's map starts as a copy of the shared params, so one group's values never
            // reach another.
            Map mergedMap = new LinkedHashMap(params);
            try {
                TickerContext context = this.context;
                Object[] tickerArray = tickerList.toArray(new TrackerResult[0]);
                String action = null;
                Map unmodifiableParams = null;
                StringBuilder itBuilder = new StringBuilder();
                StringBuilder irtBuilder = new StringBuilder();
                boolean hasIrt = false;
                int i = 0;
                while (true) {
                    if (i < tickerArray.length) {
                        // Report items come from the ticker using the reporter's current context.
                        // A null result aborts this group.
                        Map reportItems = ((TrackerResult) tickerArray[i]).getReportItems(context);
                        if (reportItems != null) {
                            // The first ticker sets the reference action, custom parameters and
                            // whether an irt value is present. Later tickers must match it.
                            if (i == 0) {
                                action = (String) reportItems.get("action");
                                unmodifiableParams = DesugarCollections.unmodifiableMap(((TrackerResult) tickerArray[0]).customParams);
                                if (reportItems.containsKey("irt")) {
                                    irtBuilder.append((String) reportItems.get("irt"));
                                    irtBuilder.append(',');
                                    hasIrt = true;
                                }
                                // Each it value is followed by a comma, so two tickers with it 12
                                // and 30 give 12,30, before buildReportParams runs.
                                itBuilder.append((String) reportItems.get("it"));
                                itBuilder.append(',');
                            } else {
                                Map currentUnmodifiableParams = DesugarCollections.unmodifiableMap(((TrackerResult) tickerArray[i]).customParams);
                                // A later ticker without an action key passes only if the first
                                // ticker's action was null too.
                                if (reportItems.containsKey("action")
                                        ? !((String) reportItems.get("action")).equals(action)
                                        : action != null) {
                                    throw new TickerMergeException("Can not get merged report items for the tickers with different action names.");
                                }
                                if (currentUnmodifiableParams == null
                                        ? unmodifiableParams != null
                                        : !currentUnmodifiableParams.equals(unmodifiableParams)) {
                                    throw new TickerMergeException("Can not get merged report items for the tickers with different customized parameter-value pairs.");
                                }
                                // All tickers in a group must either all have irt or all lack it,
                                // so the irt list lines up with the it list.
                                if (reportItems.containsKey("irt") != hasIrt) {
                                    throw new TickerMergeException("Can not get merged report items for the tickers with different latency variables.");
                                }
                                itBuilder.append((String) reportItems.get("it"));
                                itBuilder.append(',');
                                if (hasIrt) {
                                    irtBuilder.append((String) reportItems.get("irt"));
                                    irtBuilder.append(',');
                                }
                            }
                            i++;
                        } else {
                            throw new TickerMergeException("The report items get from ticker is null.");
                        }
                    } else {
                        // The loop reaches here only after every ticker passed, so a map is stored
                        // for this name only on success.
                        mergedMap.putAll(TrackerResult.buildReportParams(action, unmodifiableParams, itBuilder, irtBuilder));
                        resultMap.put(key, mergedMap);
                        break;
                    }
                }
            } catch (TickerMergeException ex) {
                // Only the failing group is dropped. Other names are still merged.
                Log.w("ReporterDefault", "failed to merge tickers:" + String.valueOf(tickerList), ex);
            }
        }
        return resultMap;
    }
}
