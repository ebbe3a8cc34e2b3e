package unnamed;

/**
 * The timeline with no windows and no periods (Timeline2.EMPTY): every index is out of bounds and
 * no uid is known.
 */
final class EmptyTimeline extends Timeline2 {

  @Override
  public int getWindowCount() {
    return 0;
  }

  @Override
  public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getPeriodCount() {
    return 0;
  }

  @Override
  public ExperimentFlagValue getPeriod(int periodIndex, ExperimentFlagValue period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }
}
