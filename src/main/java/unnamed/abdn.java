package unnamed;

/** The sampler the metric dispatcher (abdj) is built with. No caller uses a member of it. */
public class abdn {
}
