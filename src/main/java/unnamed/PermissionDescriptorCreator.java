package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.rendering.ui.permissions.PermissionDescriptor;

/**
 * Rebuilds a PermissionDescriptor through its parcel constructor, which reads the state and the
 * two permission names in the order writeToParcel writes them.
 */
public final class PermissionDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PermissionDescriptor(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PermissionDescriptor[size];
    }
}
