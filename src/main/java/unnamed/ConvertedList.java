package unnamed;

import com.google.protobuf.Internal;

/**
 * protobuf's IntListAdapter (a repeated enum field's numbers read as enum values through a converter)
 * that also keeps the number list as fromList, which callers read.
 */
public final class ConvertedList extends Internal.IntListAdapter {
  /** The numbers this list converts. */
  public final Internal.IntList fromList;

  public ConvertedList(final Internal.IntList fromList, final Internal.IntListAdapter.IntConverter converter) {
    super(fromList, converter);
    this.fromList = fromList;
  }
}
