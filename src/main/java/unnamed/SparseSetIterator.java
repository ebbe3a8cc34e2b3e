package unnamed;

public final class SparseSetIterator extends RemovableIndexIterator {
  final SparseSet set;

  public SparseSetIterator(SparseSet set) {
    // The size is read once here. Removals write through to the set.
    super(set.size());
    this.set = set;
  }

  @Override
  protected final Object elementAt(int index) {
    return set.keyAt(index);
  }

  @Override
  protected final void removeAt(int index) {
    set.removeAt(index);
  }
}
