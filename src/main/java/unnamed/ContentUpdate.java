package unnamed;

/**
 * A content update of the engagement panel view, handed on to its ItemSelectListener; nothing
 * reads a member of it.
 */
public interface ContentUpdate {
}
