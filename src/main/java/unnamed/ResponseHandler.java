/*
 * Routes the result of a section request back to the controller, clearing the placeholders at
 * index before applying the returned model or the error.
 */
package unnamed;

final class ResponseHandler implements ResponseCallback {
  final int index;
  final CommunityTabController owner;

  public ResponseHandler(CommunityTabController owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void handleResponse(Object obj, RequestContext context) {
    CommunityTabController presenter = this.owner;
    int index = this.index;
    // A response that is not a SectionModel throws ClassCastException here, before any placeholder
    // is removed.
    SectionModel model = (SectionModel) obj;
    presenter.removePlaceholders(index);
    presenter.applySectionModel(model, context);
  }

  @Override
  public final void handleError(ErrorInfo errorInfo, RequestContext context) {
    CommunityTabController presenter = this.owner;
    presenter.removePlaceholders(index);
    presenter.applyLoadError(errorInfo, context);
  }
}
