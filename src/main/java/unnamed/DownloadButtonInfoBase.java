/*
 * Abstract getters for a download button's entity key, initial download state and three display
 * texts.
 */
package unnamed;

public abstract class DownloadButtonInfoBase {
  public abstract String getEntityKey();

  public abstract VideoDownloadState getInitialState();

  public abstract TextContent getBaseText();

  public abstract TextContent getInProgressText();

  public abstract TextContent getCompletedText();
}
