/*
 * Client side of the image picker binder interface. The object-wrapper call goes out as
 * transaction 2, which matches ImagePickerStub's dispatch, and the binder in the reply is turned
 * back into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ImagePickerProxy extends BinderProxy implements ImagePicker {

  public ImagePickerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  public final WebImage selectImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
    throw null;
  }

  @Override
  public final WebImage selectFirstImage(MediaMetadata mediaMetadata) {
    throw null;
  }

  @Override
  public final IObjectWrapper getObjectWrapper() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    Parcel reply = Parcel.obtain();
    // The reply parcel is recycled here only when the transaction throws; the finally block
    // recycles the request parcel in every case.
    try {
      super.transact(2, parcel, reply);
    } catch (RuntimeException runtimeException) {
      reply.recycle();
      throw runtimeException;
    } finally {
      parcel.recycle();
    }
    IBinder iBinder = reply.readStrongBinder();
    IObjectWrapper objectWrapper = null;
    if (iBinder != null) {
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      // A binder from the same process gives its local IObjectWrapper directly; otherwise a proxy
      // wraps it, and a null binder gives null.
      objectWrapper = iInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterface
          : new ObjectWrapperProxy(iBinder);
    }
    reply.recycle();
    return objectWrapper;
  }
}
