/*
 * Holds per-session command state: a subject seeded with an absent Optional, stateStream, which
 * StreamFactory builds on top of that subject, the current page delegate and a set of pending
 * entries.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.HashSet;
import java.util.Set;

public final class CommandSession {
    public PageDelegate currentRequest;
    public final Set pending = new HashSet<>();
    public final bwjr stateSubject;
    public final Observable2 stateStream;

    public CommandSession() {
        Optional absent = Optional.absent();
        bwjr acsiDefaultSubject2 = new bwjr(absent);
        this.stateSubject = acsiDefaultSubject2;
        LatestStream parent = new LatestStream(acsiDefaultSubject2);
        Scheduler3 scheduler = ErrorReporter6.flowableHook;
        // The factory's result is cast to Observable2, so StreamFactory must return a type that
        // implements it.
        bygr published = new StreamFactory().apply(parent);
        Scheduler3 scheduler2 = ErrorReporter6.flowableHook;
        this.stateStream = (Observable2) published;
    }
}
