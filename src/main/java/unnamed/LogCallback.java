package unnamed;

/** Takes a message and the error that came with it. */
public interface LogCallback {
   void accept(Object message, Object error);
}
