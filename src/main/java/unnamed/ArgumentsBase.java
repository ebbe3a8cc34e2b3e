package unnamed;

/**
 * Base of panel arguments. Its only subclass passes null to the constructor and reads nothing back,
 * so nothing is kept.
 */
abstract class ArgumentsBase {
    ArgumentsBase(Object marker) {
    }
}
