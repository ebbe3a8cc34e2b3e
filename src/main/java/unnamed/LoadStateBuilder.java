package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

// Builds a browse load state (ResidueListener) from the parts its callers set.
public final class LoadStateBuilder {
  public boolean loading;
  public int status;
  public StartupGuideInfo guideInfo;
  public BrowseResponseModel browseResponse;
  public Throwable error;

  public ResidueListener build() {
    return new ResidueListener(loading, status, guideInfo, browseResponse, error);
  }
}
