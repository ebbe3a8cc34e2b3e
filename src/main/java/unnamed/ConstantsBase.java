package unnamed;

/** Base class for constant holders. */
public class ConstantsBase {

}
