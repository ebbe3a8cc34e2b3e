/*
 * Single-method callback interface that receives one ResponseMessage per call.
 */
package unnamed;

public interface ResponseCallback2 {
    void onResponse(ResponseMessage responseMessage);
}
