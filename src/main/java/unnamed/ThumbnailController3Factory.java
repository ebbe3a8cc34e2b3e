package unnamed;

import android.content.Context;

/**
 * Builds a ThumbnailController3 from the Context, the image view that imageViewProvider yields,
 * and the thumbnail config.
 */
public final class ThumbnailController3Factory implements bugp {
  private final bugu contextProvider;
  private final bugu imageViewProvider;
  private final bugu thumbnailConfigProvider;

  public ThumbnailController3Factory(bugu contextProvider, bugu imageViewProvider, bugu thumbnailConfigProvider) {
    this.contextProvider = contextProvider;
    this.imageViewProvider = imageViewProvider;
    this.thumbnailConfigProvider = thumbnailConfigProvider;
  }

  @Override
  public final Object get() {
    return new ThumbnailController3((Context)this.contextProvider.get(), (PlayerOverlayImageView)this.imageViewProvider.get(), (ThumbnailConfig)this.thumbnailConfigProvider.get());
  }
}
