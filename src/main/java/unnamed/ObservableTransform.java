package unnamed;

/**
 * Maps one bvjw to another bvjw.
 */
public interface ObservableTransform {
   Observable2 transform(Observable2 source);
}
