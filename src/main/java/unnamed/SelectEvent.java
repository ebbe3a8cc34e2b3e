package unnamed;

/**
 * A select event of the engagement panel's title header, handed on to its ItemSelectListener;
 * nothing reads a member of it.
 */
public interface SelectEvent {
}
