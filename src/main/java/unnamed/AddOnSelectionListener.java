package unnamed;

/** Listens for the add-on pricing options a user checks or unchecks. */
public interface AddOnSelectionListener {
}
