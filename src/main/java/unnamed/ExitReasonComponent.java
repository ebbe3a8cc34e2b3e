package unnamed;

/**
 * Checks the process's exit reasons: keeps its environment, the native crash handler, the record
 * buffer, and the handler and thread sources as they are passed.
 */
public final class ExitReasonComponent {
    public final ExitInfoEnvironment env;
    public final NativeCrashHandler nativeHandler;
    public final RecordBuffer buffer;
    public final InjectProvider handlerSource;
    public final InjectProvider threadSource;

    public ExitReasonComponent(ExitInfoEnvironment env, NativeCrashHandler nativeHandler, RecordBuffer buffer,
            InjectProvider handlerSource, InjectProvider threadSource) {
        this.env = env;
        this.nativeHandler = nativeHandler;
        this.buffer = buffer;
        this.handlerSource = handlerSource;
        this.threadSource = threadSource;
    }
}
