/*
 * Describes one download as an abstract value: target file Uri, source URL, network constraints,
 * traffic tag, extra headers, optional inline params and custom downloader metadata.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public abstract class DownloadRequest {
  public abstract Uri getFileUri();

  public abstract String getUrlToDownload();

  public abstract DownloadConstraints getDownloadConstraints();

  public abstract int getTrafficTag();

  /**
   * DownloadResolver reads each element of this list as a Pair of String header name and value.
   */
  public abstract ImmutableList getExtraHttpHeaders();

  public abstract Optional getInlineDownloadParams();

  public abstract DownloaderMetadata getCustomDownloaderMetadata();
}
