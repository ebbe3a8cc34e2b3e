// Stand-in for the Play services clearcut logger's event listener: it sees each log event before it
// is sent and returns the event to send (the same one or a replacement), or null to drop it.
package unnamed;

public interface qar {
    qas a(qas event);
}
