/*
 * Converts stored integers to FilterModeType values for an IntListAdapter, so any number with no
 * matching constant reads as UNPLUGGED_FILTER_MODE_TYPE_UNKNOWN, never null.
 */
package unnamed;

import com.google.protobuf.Internal;

final class UnpluggedFilterModeTypeConverter
  implements Internal.IntListAdapter.IntConverter
{
  public final Object convert(int paramInt)
  {
    Object localObject = FilterModeType.forNumber(paramInt);
    if (localObject == null)
      localObject = FilterModeType.UNPLUGGED_FILTER_MODE_TYPE_UNKNOWN;
    return localObject;
  }

  public UnpluggedFilterModeTypeConverter()
  {
  }
}
