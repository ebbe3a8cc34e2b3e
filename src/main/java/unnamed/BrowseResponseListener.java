package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

final class BrowseResponseListener implements ResponseCallback3 {
  final CommunityTabController owner;
  
  public BrowseResponseListener(CommunityTabController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(ResponseWrapper response) {
    // Responses of any other type are ignored.
    if (response instanceof BrowseResponseModel) {
      ResponseSection tabContentsRenderer = ((BrowseResponseModel) response).a;
      CommunityTabController presenter = this.owner;
      ArrayBuilder builder = new ArrayBuilder(4);
      builder.add(tabContentsRenderer.primaryItem);
      builder.add(tabContentsRenderer.secondaryItem);
      // Marks the builder's array as shared before it is passed to ItemSetImpl.
      builder.copyOnWrite = true;
      Object[] elementsWithIncrement = builder.elements;
      int size = builder.size;
      // An empty builder maps to ItemSetImpl.EMPTY; otherwise the set takes the array and its
      // count.
      ItemSet itemSet = (size == 0 ? ItemSetImpl.EMPTY :  new ItemSetImpl(elementsWithIncrement, size));
      presenter.elementRegistry.update(itemSet);
    }
  }
}
