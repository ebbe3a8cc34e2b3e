/*
 * Runs one bind attempt for a CloudChannel. It builds a fresh client from the channel's connection
 * parameters and sends a bind request. The recorded status then leads to one of three outcomes:
 * success, a disconnect, or a scheduled reconnect. On success it parses the bind body, sets state
 * 2, resets the retry count, starts the poll task and, if the state is still 2, submits the
 * connected callback. Each shared channel field is changed under its own lock.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class AsyncConnectTask implements Runnable {
    public final CloudChannel channel;
    /**
     * The channel state seen just before this task was submitted; a value of 2 makes the task
     * disconnect the current session first.
     */
    public final int mode;

    public AsyncConnectTask(CloudChannel channel, int mode) {
        this.channel = channel;
        this.mode = mode;
    }

    @Override
    public final void run() {
        CloudChannel channel = this.channel;
        // Cleared under its lock before any network work, whatever the outcome of this attempt.
        synchronized (channel.scheduleLock) {
            channel.connectScheduled = false;
        }
        // The previous connection is torn down with a cancelled reason before a new client
        // replaces it.
        if (this.mode == 2) {
            baso site = bate.a;
            channel.disconnect(false, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_CANCELLED", Optional.empty());
        }
        baso site = bate.a;
        // Declared outside the try so the flag lookups in the catch blocks can assign it; it stays
        // null unless a lookup finds the key.
        ExperimentFlag flagValue = null;
        try {
            // A new client is created on every attempt and stored on the channel, so the
            // token-rejected case below acts on this attempt's client.
            channel.client = channel.clientFactory.create(channel.connectionParams);
            BrowserChannelClient client = channel.client;
            ChannelHolder holder = channel.channelHolder;
            ((HttpClientBrowserChannelClient) client).parser.listener = new ChannelEventListener(client, holder);
            BrowserChannelClient boundClient = channel.client;
            BindResponseHandler handler = new BindResponseHandler();
            Map bindParams = ((HttpClientBrowserChannelClient) boundClient).bindParams;
            ((HttpClientBrowserChannelClient) boundClient).sendBindRequest(bindParams, handler);
            ((HttpClientBrowserChannelClient) boundClient).tokenRejected = false;
            // The handler's fields are read as soon as sendBindRequest returns; an I/O error
            // recorded there is rethrown and reaches the general catch, which schedules a
            // reconnect.
            IOException iOException = handler.exception;
            if (iOException != null) {
                throw iOException;
            }
            int i = handler.statusCode;
            // A 401 becomes an UnauthorizedException only when checkUnauthorized is set; otherwise
            // it continues to StatusCodeException(401) and is handled by the 401 case below.
            if (((HttpClientBrowserChannelClient) boundClient).checkUnauthorized && i == 401) {
                throw UnauthorizedException.fromResponse(handler.responseBody);
            }
            ChannelResponseParser parser = ((HttpClientBrowserChannelClient) boundClient).parser;
            if (i == 404) {
                throw new ChannelNotFoundException();
            } else if (i != 200) {
                // Any other non-200 status becomes a StatusCodeException, including 0 when the
                // handler never received a response; for example, 0 or 500 reaches the default
                // case and schedules a reconnect.
                throw new StatusCodeException(i);
            }
            // The whole body goes to the parser, whose listener was installed above, before the
            // state is set to 2.
            char[] charArray = handler.responseBody.toCharArray();
            parser.parse(charArray, charArray.length);
            synchronized (channel.stateLock) {
                channel.state = 2;
            }
            synchronized (channel.retryLock) {
                channel.retryCount = 0;
            }
        } catch (UnauthorizedException e) {
            // The switch below branches on the reason's ordinal, so reordering UnauthorizedReason
            // changes which branch runs.
            bars api = (bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.CloudChannel")).i(e))
                    .j("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal", 278, "CloudChannel.java");
            UnauthorizedReason reason = e.reason;
            api.t("Unauthorized error received on bind: %s", reason);
            switch (reason.ordinal()) {
                case 0:
                case 1:
                // Ordinals 0 to 2 end the session with an unauthorized lounge token reason rather
                // than retrying.
                case 2: {
                    FlagReader flags = channel.flags;
                    int index = flags.index + 84;
                    DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED;
                    // Touches the flag defaults; the value itself is unused.
                    if (index >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    ConfigSource source = flags.source;
                    boolean booleanValue;
                    // The user-disconnect flag is true only when a config source exists, its map
                    // holds the key and the entry has value case 1; every other path gives false.
                    // For example, a missing entry leaves flagValue null and passes false.
                    if (source != null) {
                        ExperimentConfig flagMap = source.getConfig().flags;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag found = (ExperimentFlag) flagMap.flags.get(45419306L);
                        if (found != null) {
                            flagValue = found;
                        }
                        if (flagValue != null && flagValue.valueCase == 1) {
                            booleanValue = (Boolean) flagValue.value;
                        } else {
                            booleanValue = false;
                        }
                    } else {
                        booleanValue = false;
                    }
                    // The method returns after the disconnect, so no poll task or connected
                    // callback is started.
                    channel.handleDisconnect(disconnectReason, DisconnectReasons.isUserDisconnect(disconnectReason, booleanValue), false, Optional.empty());
                    return;
                }
                case 3: {
                    // Ordinal 3 marks the token rejected on this attempt's client and invalidates
                    // the session tracker before scheduling a reconnect.
                    HttpClientBrowserChannelClient httpClient = (HttpClientBrowserChannelClient) channel.client;
                    httpClient.tokenRejected = true;
                    ((SessionTracker) httpClient.sessionProvider.get()).invalidated = true;
                    channel.scheduleReconnect();
                    return;
                }
                // The state was not set to 2 on this path, so after the poll task starts, the
                // connected callback is submitted only if the state is already 2.
                default:
                    // Other reasons continue as after a successful bind.
                    break;
            }
        } catch (StatusCodeException e2) {
            bars api2 = (bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.CloudChannel")).i(e2))
                    .j("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal", 296, "CloudChannel.java");
            int statusCode = e2.statusCode;
            api2.r("Unexpected response when binding channel: %d", statusCode);
            // 401 and 403 both disconnect after the same flag lookup and differ only in reason;
            // every other status retries.
            switch (statusCode) {
                case 401: {
                    FlagReader flags = channel.flags;
                    int index = flags.index + 84;
                    DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED;
                    // Touches the flag defaults; the value itself is unused.
                    if (index >= 0) {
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
                        ExperimentFlag found = (ExperimentFlag) flagMap.flags.get(45419306L);
                        if (found != null) {
                            flagValue = found;
                        }
                        if (flagValue != null && flagValue.valueCase == 1) {
                            booleanValue = (Boolean) flagValue.value;
                        } else {
                            booleanValue = false;
                        }
                    } else {
                        booleanValue = false;
                    }
                    channel.handleDisconnect(disconnectReason, DisconnectReasons.isUserDisconnect(disconnectReason, booleanValue), false, Optional.empty());
                    return;
                }
                case 403: {
                    FlagReader flags = channel.flags;
                    int index = flags.index + 84;
                    DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR;
                    // Touches the flag defaults; the value itself is unused.
                    if (index >= 0) {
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
                        ExperimentFlag found = (ExperimentFlag) flagMap.flags.get(45419306L);
                        if (found != null) {
                            flagValue = found;
                        }
                        if (flagValue != null && flagValue.valueCase == 1) {
                            booleanValue = (Boolean) flagValue.value;
                        } else {
                            booleanValue = false;
                        }
                    } else {
                        booleanValue = false;
                    }
                    channel.handleDisconnect(disconnectReason, DisconnectReasons.isUserDisconnect(disconnectReason, booleanValue), false, Optional.empty());
                    return;
                }
                default:
                    channel.scheduleReconnect();
                    return;
            }
        } catch (Exception e3) {
            // Any other failure, such as the rethrown I/O error, is logged with its cause and
            // retried.
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.CloudChannel"), "Error connecting to Remote Control server:", "com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal", '\u013e', "CloudChannel.java", e3);
            channel.scheduleReconnect();
            return;
        }
        synchronized (channel.pollLock) {
            // The poll task is submitted and its future stored under pollLock, even when the
            // connected callback below is skipped.
            channel.pollFuture = ((ExecutorService) channel.pollExecutor.get()).submit(TaskWrapper.wrap(new PollTask(channel)));
        }
        synchronized (channel.stateLock) {
            // The state is rechecked under stateLock because it may have changed since the bind;
            // the connected callback is submitted only while it is still 2.
            if (channel.state == 2) {
                ((ExecutorService) channel.callbackExecutor.get()).submit(TaskWrapper.wrap(new ConnectedTask(channel)));
            }
        }
    }
}
