package unnamed;

/** Settings a Cronet UMA recorder is created with and hands back with each histogram sample. */
public final class UmaConfig {
}
