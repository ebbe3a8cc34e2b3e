package unnamed;

/**
 * Holds a session's pages (SingleVideo) by key, with a foreground and a background one;
 * PageRegistry implements it.
 */
public interface PageStore {
  SingleVideo getForeground();

  SingleVideo getBackground();

  SingleVideo getPage(String key);

  void clearAll();

  void putPage(SingleVideo page);

  void removePage(SingleVideo page);
}
