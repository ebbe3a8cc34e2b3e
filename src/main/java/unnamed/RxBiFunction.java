package unnamed;

/**
 * The subscribe hook as the stream callers read it (implemented by SubscribeHook).
 */
public interface RxBiFunction {
}
