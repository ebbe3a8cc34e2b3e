/*
 * Prepares the channel's connection parameters for a fresh connect, then submits an
 * AsyncConnectTask unless the channel is already in state 1. The initial method is cleared for
 * SET_PLAYLIST and CONNECT_PARAMS, and resume is turned off when an experiment flag is set. The
 * previous state is passed to the new task.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class StartConnectTask implements Runnable {
    public final CloudChannel channel;

    public StartConnectTask(CloudChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        baso site = bate.a;
        CloudChannel channel = this.channel;
        FlagReader flags = channel.flags;
        ConnectionParams params = channel.connectionParams;
        // Touches the flag defaults; the value itself is unused.
        if (flags.index + 262 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource source = flags.source;
        boolean booleanValue;
        if (source != null) {
            ExperimentConfig flagMap = source.getConfig().flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // True only if the key exists and holds the boolean case; a missing source, entry or
            // other case gives false.
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45849099L);
            if (flagValue != null && flagValue.valueCase == 1) {
                booleanValue = (Boolean) flagValue.value;
            } else {
                booleanValue = false;
            }
        } else {
            booleanValue = false;
        }
        MdxMethod method = params.initialMethod;
        // For example, an initial SET_PLAYLIST is dropped along with its params, while any other
        // method is kept with its params.
        boolean clearInitial = method == MdxMethod.SET_PLAYLIST || method == MdxMethod.CONNECT_PARAMS;
        MdxMethod newMethod = clearInitial ? null : method;
        MethodParams newParams = clearInitial ? null : params.initialParams;
        // Resume stays true only if it was requested and the flag is false.
        boolean resume = params.resume && !booleanValue;
        channel.connectionParams = new ConnectionParams(params.id, params.label, newMethod, newParams, resume, params.options, params.device);
        // The retry reset, state check and future swap happen together; stateLock is always taken
        // before reconnectLock here.
        synchronized (channel.stateLock) {
            synchronized (channel.reconnectLock) {
                channel.reconnectAttempts = 0;
            }
            int previousState = channel.state;
            // When the state is already 1, nothing is submitted; otherwise an unfinished earlier
            // connect is cancelled with interruption and replaced.
            if (previousState != 1) {
                channel.state = 1;
                Future future = channel.connectFuture;
                if (future != null && !future.isDone()) {
                    channel.connectFuture.cancel(true);
                }
                channel.connectFuture = ((ExecutorService) channel.connectExecutor.get()).submit(TaskWrapper.wrap(new AsyncConnectTask(channel, previousState)));
            }
        }
    }
}
