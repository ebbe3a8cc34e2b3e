/*
 * Upload outcomes, each carrying a fixed int code from 0 to 3.
 */
package unnamed;

public enum UploadResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);
    
    public final int value;

    UploadResult(int value) {
        this.value = value;
    }
}
