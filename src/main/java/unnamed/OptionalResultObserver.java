package unnamed;

import j$.util.Optional;

public final class OptionalResultObserver implements ResultListener3 {
  public final ResultListener3 delegate;

  public OptionalResultObserver(ResultListener3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(Object value) {
    // An empty Optional passes null on, which still refreshes the view. delegate must be a
    // ResultObserver2.
    MetadataItem metadata = (MetadataItem) ((Optional) value).orElse(null);

    ((ResultObserver2) delegate).binder.addMetadata(metadata);
  }
}
