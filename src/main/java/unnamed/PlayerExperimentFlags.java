package unnamed;

/**
 * The player's experiment flags as PlayerContext and ExperimentEventDispatcher hold them: the
 * AbstractExperimentFlags cache plus the two flag sources the codec selector reads (iSource for
 * the codec order and policy flags, secondarySource for the others).
 * ExperimentEventDispatcher also reads tickLoggingFlags and timerRecordingFlags (ExperimentFlagGroup),
 * a class not yet in the tree; they are not declared here.
 */
public class PlayerExperimentFlags extends AbstractExperimentFlags {
    public final FlagSource iSource;
    public final FlagSource secondarySource;
    /**
     * The flag group PendingEventsDispatcher reads to choose its executor. Nothing in the tree sets
     * it yet, so it stays null until its source is found.
     */
    public FlagValues executorFlagValues;

    public PlayerExperimentFlags(FlagSource iSource, FlagSource secondarySource) {
        this.iSource = iSource;
        this.secondarySource = secondarySource;
    }
}
