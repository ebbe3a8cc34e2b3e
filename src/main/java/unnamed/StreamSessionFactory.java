package unnamed;

/** Opens the response streams of a playback request; its methods are added with their types. */
public interface StreamSessionFactory {
}
