/*
 * Adapts an S3TtsController to the TtsSession type by holding it.
 */
package unnamed;

public final class S3SessionWrapper implements TtsSession {
  public final S3TtsController session;

  public S3SessionWrapper(S3TtsController s3TtsController) {
    this.session = s3TtsController;
  }
}
