package unnamed;

/** The handler of native crash and ANR journals that the exit-reason component is built with. */
public final class NativeCrashHandler {
}
