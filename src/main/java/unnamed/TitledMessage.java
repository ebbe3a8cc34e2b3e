package unnamed;

/**
 * A message that gives a type and a title.
 */
public interface TitledMessage {
    int getType();

    String getTitle();
}
