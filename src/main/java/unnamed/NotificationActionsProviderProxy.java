/*
 * Client side of the notification actions provider. Each method sends a request carrying only the
 * interface token, as transaction 3 for the action list or 4 for the compact-view indices, then
 * decodes the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProviderProxy extends BinderProxy implements
    NotificationActionsProvider {

  public NotificationActionsProviderProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
  }

  @Override
  public final List getNotificationActions() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    Parcel reply = Parcel.obtain();
    // If the transaction throws a RuntimeException, the reply is recycled before the exception is
    // rethrown; the request parcel is recycled either way.
    try {
      super.transact(3, parcel, reply);
    } catch (RuntimeException runtimeException) {
      reply.recycle();
      throw runtimeException;
    } finally {
      parcel.recycle();
    }
    // Items are decoded with NotificationAction.CREATOR into a new list before the reply parcel is
    // recycled.
    ArrayList arrayList = reply.createTypedArrayList(NotificationAction.CREATOR);
    reply.recycle();
    return arrayList;
  }

  @Override
  public final int[] getCompactViewIndices() {
    int[] indices;
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    Parcel reply = Parcel.obtain();
    try {
      super.transact(4, parcel, reply);
    } catch (RuntimeException runtimeException) {
      reply.recycle();
      throw runtimeException;
    } finally {
      parcel.recycle();
    }
    indices = reply.createIntArray();
    reply.recycle();
    return indices;
  }
}
