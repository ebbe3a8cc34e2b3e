/*
 * Receives the format being downloaded and the absolute byte position reached so far.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface DownloadProgressListener {
  void onProgress(FormatStreamModel model, long bytes);
}
