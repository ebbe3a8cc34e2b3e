// Stand-in for the Play services measurement library's record of the current screen, which
// SendCurrentScreenTask reports to the measurement service. The SDK's own class is closed; this
// stand-in only holds the values that task reads.
package unnamed;

public class EventRecord2 {
    public long timestamp;
    public String name;
    public String origin;
}
