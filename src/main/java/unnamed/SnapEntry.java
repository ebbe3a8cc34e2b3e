package unnamed;

/**
 * One adapter position a sticky-header index keeps: its flags, its position and the item's id.
 * Entries are ordered by position (ItemPositionIndex keeps its list sorted and binary-searches it
 * with probe entries).
 */
public final class SnapEntry implements Comparable {
  public int flags;
  public int position;
  public final long id;

  public SnapEntry(int flags, int position, long id) {
    this.flags = flags;
    this.position = position;
    this.id = id;
  }

  @Override
  public int compareTo(Object other) {
    return Integer.compare(this.position, ((SnapEntry) other).position);
  }
}
