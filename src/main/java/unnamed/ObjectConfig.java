package unnamed;

/** The config an ads control-flow object is built with. */
public interface ObjectConfig {
}
