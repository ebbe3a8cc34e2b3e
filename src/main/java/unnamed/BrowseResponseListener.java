/*
 * Takes a browse response and pushes its primary and secondary items into the owning controller's
 * element registry as one list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

final class BrowseResponseListener implements ResponseCallback3 {
  final CommunityTabController owner;
  
  public BrowseResponseListener(CommunityTabController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(ResponseWrapper response) {
    // Any other response type is ignored and leaves the registry unchanged.
    if (response instanceof BrowseResponseModel) {
      ResponseSection tabContentsRenderer = ((BrowseResponseModel) response).a;
      CommunityTabController presenter = this.owner;
      // The builder is sized for four but gets only two items, primary then secondary; Guava's
      // builder rejects null, so a missing item throws NullPointerException.
      ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
      builder.add(tabContentsRenderer.primaryItem);
      builder.add(tabContentsRenderer.secondaryItem);
      presenter.elementRegistry.update(builder.build());
    }
  }
}
