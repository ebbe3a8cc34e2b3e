package unnamed;

/** Receives a name and a value. */
public interface ParameterListener {

  void onParameter(String name, String value);
}
