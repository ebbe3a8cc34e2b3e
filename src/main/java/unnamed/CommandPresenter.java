package unnamed;

/**
 * Presents a Command. PresenterConsumer hands every value it accepts to present.
 */
public interface CommandPresenter {
    void present(Command command);
}
