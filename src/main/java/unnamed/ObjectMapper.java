package unnamed;

/**
 * Maps one object to another (ExtractOutputFunction, ExtractItemFunction).
 */
public interface ObjectMapper {
  Object apply(Object obj);
}
