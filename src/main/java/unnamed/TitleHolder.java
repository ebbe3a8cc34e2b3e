package unnamed;

/**
 * Contract for an object with a readable and writable string title.
 */
public interface TitleHolder {
    String getTitle();
    void setTitle(String str);
}
