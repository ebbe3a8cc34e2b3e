package unnamed;

/**
 * The client's set of experiment ids as HttpPingSender tests it (has(1073830251) turns on delayed
 * pings): FlagBuffer, the int-keyed startup flag store the net layer tests its 1073...-ids on,
 * extends it.
 */
public interface ExperimentSet {
    boolean has(int key);
}
