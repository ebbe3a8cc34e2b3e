package unnamed;

/**
 * The flag group PollHandler is handed (MdxServiceImpl passes its CxClient); PollHandler reads it
 * as FlagValues.
 */
public interface PollTrigger {
}
