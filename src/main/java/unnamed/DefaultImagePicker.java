/*
 * Picks an image for cast media by taking the first entry of the metadata's image list. The hints
 * are read but never change the choice. The object wrapper hands back the owning ImagePickerOwner.
 */
package unnamed;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

final class DefaultImagePicker extends ImagePickerStub {
  final ImagePickerOwner owner;

  public DefaultImagePicker(ImagePickerOwner owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final IObjectWrapper getObjectWrapper() {
    return new ObjectWrapper(owner);
  }

  @Override
  public final WebImage selectImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
    int hint = imageHints.a;
    // Null metadata, a null image list or an empty list all give null rather than an exception.
    if (mediaMetadata != null) {
      List images = mediaMetadata.a;
      if (images != null && !images.isEmpty()) {
        return (WebImage) images.get(0);
      }
    }
    return null;
  }

  @Override
  public final WebImage selectFirstImage(MediaMetadata mediaMetadata) {
    if (mediaMetadata != null) {
      List images = mediaMetadata.a;
      if (images != null && !images.isEmpty()) {
        return (WebImage) images.get(0);
      }
    }
    return null;
  }
}
