package unnamed;

public final class RequestSnapshotMapper implements ValueMapper {
   public final BrowseRequest request;

   public RequestSnapshotMapper(BrowseRequest request) {
      this.request = request;
   }

   @Override
   public final Object apply(Object input) {
      return this.request.buildRequestBuilder();
   }
}
