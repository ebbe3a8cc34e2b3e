/*
 * Creates a ThumbnailController3 from the context, the PlayerOverlayImageView and a ClientConfig2
 * taken from the thumbnail config provider.
 */
package unnamed;

import android.content.Context;

public final class ThumbnailController3Factory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider imageViewProvider;
  private final InjectProvider thumbnailConfigProvider;

  public ThumbnailController3Factory(InjectProvider contextProvider, InjectProvider imageViewProvider, InjectProvider thumbnailConfigProvider) {
    this.contextProvider = contextProvider;
    this.imageViewProvider = imageViewProvider;
    this.thumbnailConfigProvider = thumbnailConfigProvider;
  }

  @Override
  public final Object get() {
    return new ThumbnailController3((Context)this.contextProvider.get(), (PlayerOverlayImageView)this.imageViewProvider.get(), (ClientConfig2)this.thumbnailConfigProvider.get());
  }
}
