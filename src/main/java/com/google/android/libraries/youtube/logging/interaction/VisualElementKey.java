/*
 * An immutable key that pairs a value with an int type and an index, and can be passed through a
 * Parcel. The public constructor always sets the index to -1, so only a key read back from a
 * Parcel can carry any other index. Equality and hashing use all three fields.
 */
package com.google.android.libraries.youtube.logging.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VisualElementKeyCreator;

public class VisualElementKey
  implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new VisualElementKeyCreator();
  private final int index;
  private final Object value;
  private final int type;

  public VisualElementKey(Object paramObject, int paramInt)
  {
    value = paramObject;
    type = paramInt;
      // The -1 index makes keys built here equal only to other keys with index -1.
      index = -1;
  }

  public VisualElementKey(Parcel paramParcel)
  {
    // The reads must keep the same order as writeToParcel (value, type, index), or the fields get
    // swapped.
    value = paramParcel.readValue(Object.class.getClassLoader());
    type = paramParcel.readInt();
    index = paramParcel.readInt();
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
        return true;
    }
    if (!(paramObject instanceof VisualElementKey)) {
        return false;
    }
    VisualElementKey other = (VisualElementKey) paramObject;
    if (index != other.index)
    {
        return false;
    }
    else
    {
      // A null value matches only another null value.
      if (value != null ? !value.equals(other.value) : other.value != null) {
          return false;
      }
      return type == other.type;
    }
  }

  @Override
  public final int hashCode()
  {
    int i;
    if (value != null) {
        i = value.hashCode();
    } else {
      i = 0;
    }
    // Example: a null value, type 2 and index -1 hash to 2*31 + -1 + 0 = 61.
    return type * 31 + index + i;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeValue(value);
    paramParcel.writeInt(type);
    paramParcel.writeInt(index);
  }
}
