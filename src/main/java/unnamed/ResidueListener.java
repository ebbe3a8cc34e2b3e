package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import java.util.Objects;

/**
 * One load state of the browse loader: whether it is loading, its status, the startup guide
 * parts, the browse response and the error. States with equal parts are equal; EMPTY holds none.
 */
public final class ResidueListener {
  public static final ResidueListener EMPTY = new ResidueListener(false, 0, null, null, null);

  private final boolean loading;
  private final int status;
  private final StartupGuideInfo guideInfo;
  private final BrowseResponseModel browseResponse;
  private final Throwable error;

  public ResidueListener(boolean loading, int status, StartupGuideInfo guideInfo,
      BrowseResponseModel browseResponse, Throwable error) {
    this.loading = loading;
    this.status = status;
    this.guideInfo = guideInfo;
    this.browseResponse = browseResponse;
    this.error = error;
  }

  public StartupGuideInfo guideInfo() {
    return guideInfo;
  }

  public BrowseResponseModel browseResponse() {
    return browseResponse;
  }

  public Throwable error() {
    return error;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResidueListener)) {
      return false;
    }
    ResidueListener other = (ResidueListener) o;
    return loading == other.loading
        && status == other.status
        && Objects.equals(guideInfo, other.guideInfo)
        && Objects.equals(browseResponse, other.browseResponse)
        && Objects.equals(error, other.error);
  }

  @Override
  public int hashCode() {
    return Objects.hash(loading, status, guideInfo, browseResponse, error);
  }
}
