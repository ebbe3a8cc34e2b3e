package unnamed;

/**
 * A call made on a connected service client. The implementations are handed the client and the
 * holder that receives the result; checked exceptions from the binder are rethrown unchecked.
 */
public interface RemoteCall {
    void execute(Object client, Object result);
}
