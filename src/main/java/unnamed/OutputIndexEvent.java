package unnamed;

/**
 * Event carrying the index of an output; its params give it under "outi".
 */
public final class OutputIndexEvent extends BaseNamedStep {
    public String outputIndex;
}
