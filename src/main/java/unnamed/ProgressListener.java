/*
 * Progress callbacks for start, a progress value, an error code and end; ProgressViewHolder acts
 * only on the value.
 */
package unnamed;

public interface ProgressListener {
    void setProgress(int progress);
    void onProgressStart();
    void onProgressError(int errorCode);
    void onProgressEnd();
}
