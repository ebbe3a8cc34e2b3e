package unnamed;

/**
 * The parameters sent with an MdxMethod through MdxSession2.sendMethod and kept as a connect's
 * initial params. Written as the type alone: its callers only store it, compare it and print it,
 * and its members appear nowhere.
 */
public interface MethodParams {
}
