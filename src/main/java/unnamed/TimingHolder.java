package unnamed;

/**
 * The timing an impression state carries. The files that build it only cast provider results to it
 * and pass it on; its members are not written here.
 */
public class TimingHolder {
}
