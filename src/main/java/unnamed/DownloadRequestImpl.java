/*
 * Immutable DownloadRequest holding every property in a final field, with value equality, a
 * matching hash and a readable toString. DownloadResolver reads its public fields directly rather
 * than through the getters. Every reference field is dereferenced in equals, hashCode and
 * toString, so each must be non-null.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public final class DownloadRequestImpl extends DownloadRequest {
  public final Uri fileUri;
  public final String urlToDownload;
  /**
   * Declared ahead of the fields it sits between; it returns the stored URL unchanged.
   */
  @Override public String getUrlToDownload() {
    return this.urlToDownload;
  }

  public final DownloadConstraints downloadConstraints;
  public final int trafficTag;
  public final ImmutableList extraHttpHeaders;
  /**
   * Private, unlike the other fields, so callers reach these two only through their getters.
   */
  private final Optional inlineDownloadParams;
  private final DownloaderMetadata customDownloaderMetadata;

  public DownloadRequestImpl(
      Uri fileUri,
      String urlToDownload,
      DownloadConstraints downloadConstraints,
      int trafficTag,
      ImmutableList extraHttpHeaders,
      Optional inlineDownloadParams,
      DownloaderMetadata customDownloaderMetadata) {
    this.fileUri = fileUri;
    this.urlToDownload = urlToDownload;
    this.downloadConstraints = downloadConstraints;
    this.trafficTag = trafficTag;
    this.extraHttpHeaders = extraHttpHeaders;
    this.inlineDownloadParams = inlineDownloadParams;
    this.customDownloaderMetadata = customDownloaderMetadata;
  }

  @Override
  public Uri getFileUri() {
    return this.fileUri;
  }

  @Override
  public DownloadConstraints getDownloadConstraints() {
    return this.downloadConstraints;
  }

  @Override
  public int getTrafficTag() {
    return this.trafficTag;
  }

  @Override
  public ImmutableList getExtraHttpHeaders() {
    return this.extraHttpHeaders;
  }

  @Override
  public Optional getInlineDownloadParams() {
      return this.inlineDownloadParams;
  }

  @Override
  public DownloaderMetadata getCustomDownloaderMetadata() {
    return this.customDownloaderMetadata;
  }

  @Override
  public  boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Inline params are compared by reference. Two requests are equal only when they hold the very
    // same params object, even if another one compares equal. Headers are compared element by
    // element (ImmutableList.equals).
    if (obj instanceof DownloadRequest) {
      DownloadRequest that = (DownloadRequest) obj;
      // Dereferences this object's fields first, so a null fileUri, URL, constraints, header list
      // or metadata throws NullPointerException here rather than returning false.
      return this.fileUri.equals(that.getFileUri())
          && this.urlToDownload.equals(that.getUrlToDownload())
          && this.downloadConstraints.equals(that.getDownloadConstraints())
          && this.trafficTag == that.getTrafficTag()
          && this.extraHttpHeaders.equals(that.getExtraHttpHeaders())
          && this.inlineDownloadParams == that.getInlineDownloadParams()
          && this.customDownloaderMetadata.equals(that.getCustomDownloaderMetadata());
    }
    return false;
  }

  @Override
  public  int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, so the field order
    // matters; two requests with the same fields in the same slots hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.fileUri.hashCode();
    h *= 1000003;
    h ^= this.urlToDownload.hashCode();
    h *= 1000003;
    h ^= this.downloadConstraints.hashCode();
    h *= 1000003;
    // The traffic tag is mixed in as its raw int value, for example 7 XORs in 7.
    h ^= this.trafficTag;
    h *= 1000003;
    h ^= this.extraHttpHeaders.hashCode();
    h *= 1000003;
    // A fixed constant fills the inline-params slot. Requests that differ only in inline params
    // hash the same, which stays consistent with equals.
    h ^= 0x79a31aac;
    h *= 1000003;
    h ^= this.customDownloaderMetadata.hashCode();
    return h;
  }

  @Override
  public  String toString() {
    return "DownloadRequest{"
         + "fileUri=" + fileUri.toString() + ", "
         + "urlToDownload=" + urlToDownload + ", "
         + "downloadConstraints=" + downloadConstraints.toString() + ", "
         + "trafficTag=" + trafficTag + ", "
         + "extraHttpHeaders=" + extraHttpHeaders.toString() + ", "
         + "inlineDownloadParamsOptional=Optional.absent(), "
         + "customDownloaderMetadata=" + customDownloaderMetadata.toString()
          + "}";
  }

}
