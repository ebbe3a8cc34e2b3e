/*
 * Immutable wrapper holding one ResponseMessage reference set at construction.
 */
package unnamed;

public class ResponseHolder2 {
    public final ResponseMessage response;

    public ResponseHolder2(ResponseMessage response) {
        this.response = response;
    }
}
