package unnamed;

/**
 * Maps one Observable2 to another Observable2.
 */
public interface ObservableTransform {
   Observable2 transform(Observable2 source);
}
