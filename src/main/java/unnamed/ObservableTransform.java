package unnamed;

/**
 * Maps one bvjw to another bvjw.
 */
public interface ObservableTransform {
   bvjw transform(bvjw source);
}
