/*
 * Binder interface for choosing a cast image from media metadata, with or without hints, and for
 * exposing the picker's object wrapper.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImagePicker extends IInterface {

  WebImage selectImage(MediaMetadata mediaMetadata, ImageHints imageHints);

  WebImage selectFirstImage(MediaMetadata mediaMetadata);

  IObjectWrapper getObjectWrapper();
}
