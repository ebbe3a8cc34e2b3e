/*
 * Abstract builder whose only operation, build(), yields a DownloadConstraints;
 * DownloadConstraintsBuilderImpl implements it.
 */
package unnamed;

public abstract class DownloadConstraintsBuilder {
  public abstract DownloadConstraints build();
}
