package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

/**
 * The callback handed to the elements debugger client (see {@link DebuggerClientProvider}); built
 * by {@link DebuggerCallbackFactory} only while the debugger flag is on. It keeps the app context,
 * the still unresolved source of the debugger callback and the executor the debugger runs on.
 */
public final class DebugLogger {
    public final Context context;
    public final InjectProvider callbackSource;
    public final Optional executor;

    public DebugLogger(Context context, InjectProvider callbackSource, Optional executor) {
        this.context = context;
        this.callbackSource = callbackSource;
        this.executor = executor;
    }
}
