// Stand-in for the Play services clearcut log event builder: one event on its way to the clearcut
// logger, naming its log source (i) and holding the builder of the event proto (b). Listeners
// registered with the logger (qar) may pass it on, replace it or drop it.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class qas {
    /** The log source name the event is sent to. */
    public String i;
    /** The builder of the log event proto. */
    public GeneratedMessageLite.Builder b;
}
