/*
 * Single-method callback that receives an IntentFailure through onResult.
 */
package unnamed;

public interface IntentResultListener {
    void onResult(IntentFailure failure);
}
