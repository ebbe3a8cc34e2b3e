/*
 * Server side of the image picker binder interface. dispatchTransaction reads a call's arguments
 * from the request parcel, calls the matching abstract picker method and writes the result to the
 * reply. Codes 1 and 4 select an image, 2 returns the object wrapper, 3 replies with a fixed
 * integer, and any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ImagePickerStub extends BaseStub implements ImagePicker {

  public ImagePickerStub() {
    super("com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply) {
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            return false;
          }
          Parcelable.Creator creator = MediaMetadata.CREATOR;
          ClassLoader classLoader = ParcelHelper.classLoader;
          // A leading int of zero means the sender wrote no MediaMetadata; the same presence
          // marker comes before the ImageHints.
          MediaMetadata mediaMetadata = parcel.readInt() == 0 ? null
              : (MediaMetadata) creator.createFromParcel(parcel);
          Parcelable.Creator hintsCreator = ImageHints.CREATOR;
          ImageHints imageHints = parcel.readInt() == 0 ? null
              : (ImageHints) hintsCreator.createFromParcel(parcel);
          ParcelHelper.checkNoDataRemaining(parcel);
          WebImage image = this.selectImage(mediaMetadata, imageHints);
          reply.writeNoException();
          // After the no-exception header, the reply holds 0 for no image, or 1 followed by the
          // parcelled WebImage.
          if (image == null) {
            reply.writeInt(0);
            return true;
          }
          reply.writeInt(1);
          image.writeToParcel(reply, 1);
          return true;
        }
        reply.writeNoException();
        reply.writeInt(264630000);
        return true;
      }
      IObjectWrapper iObjectWrapper = this.getObjectWrapper();
      reply.writeNoException();
      ClassLoader classLoader = ParcelHelper.classLoader;
      reply.writeStrongBinder((IBinder) iObjectWrapper);
      return true;
    }
    Parcelable.Creator creator = MediaMetadata.CREATOR;
    ClassLoader classLoader = ParcelHelper.classLoader;

    MediaMetadata mediaMetadata = parcel.readInt() != 0
        ? (MediaMetadata) creator.createFromParcel(parcel) : null;
    // The int written after the metadata is read and dropped, so no unread data remains when
    // checkNoDataRemaining runs.
    parcel.readInt();
    ParcelHelper.checkNoDataRemaining(parcel);
    WebImage image = this.selectFirstImage(mediaMetadata);
    reply.writeNoException();
    if (image == null) {
      reply.writeInt(0);
    } else {
      reply.writeInt(1);
      image.writeToParcel(reply, 1);
    }
    return true;
  }
}
