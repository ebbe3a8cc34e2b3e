package unnamed;

/** The log side of a Tracker: tags added to it and the log it reports. */
public interface TrackerLog {
  void addTag(String str, String str2);

  TrackerResult getLog();
}
