package unnamed;

/**
 * The lookup request for a TV code typed on the TV-code screen: the code with its spaces removed.
 * TvCodeInputWatcher sends it, and TvCodeRequestCallback gets it back with the result.
 */
public final class TvCodeRequest {
  public final String code;

  public TvCodeRequest(String code) {
    this.code = code;
  }
}
