/*
 * Callback contract that receives a Continuation through its single accept method.
 */
package unnamed;

public interface ContinuationConsumer {
    void accept(Continuation contin);
}
