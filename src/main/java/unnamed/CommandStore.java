/*
 * Turns engagement-panel renderer inputs into a stream of Commands. Values placed in inputSubject,
 * which is seeded with an empty Optional, are deduplicated and then switch-mapped through
 * IdentityLoadFunction, which loads the entity for the current identity. The loaded changes go
 * through CommandExtractFunction to become optional commands, are deduplicated again, and are then
 * shared and wrapped in RetrySource to form commandStream.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

final class CommandStore {
    public final StreamSource commandStream;

    public final IdentityProvider identityProvider;

    public final bwjr inputSubject;

    public final IdentityProvider2 store;

    public CommandStore(IdentityProvider2 store, IdentityProvider identityProvider) {
        Optional optional;
        this.store = store;
        this.identityProvider = identityProvider;
        optional = Optional.empty();
        bwjr s = new bwjr(optional);
        this.inputSubject = s;
        EquivalenceChecker checker = ArgumentChecks.DEFAULT_CHECKER;
        // Consecutive equal inputs are dropped using the default equivalence checker, so sending
        // the same renderer again does not start a new load.
        StreamSource source = new DistinctObservable(s, checker);
        Scheduler3 scheduler = ErrorReporter6.observableHook;
        // Each input is switch-mapped to the load stream that IdentityLoadFunction returns for it,
        // with the standard buffer size passed along.
        source = source.switchMap(new IdentityLoadFunction(this), Observable2.BUFFER_SIZE);
        SequenceBuffer join3 = new SequenceBuffer(source, new CommandExtractFunction());
        scheduler = ErrorReporter6.observableHook;
        // A second distinct step drops repeated identical commands, for example when an entity
        // update leaves the command unchanged.
        DistinctObservable distinct = new DistinctObservable(join3, checker);
        Scheduler3 scheduler2 = ErrorReporter6.observableHook;
        AtomicReference reference = new AtomicReference<>();
        ReferenceBinder binder = new ReferenceBinder(reference);
        SwitchBinder switchBinder = new SwitchBinder(binder, distinct, reference);
        scheduler2 = ErrorReporter6.completableHook;
        ObservableSource2 shared = switchBinder.source;
        ShareSource shareSource = new ShareSource(shared);
        Scheduler3 scheduler3 = ErrorReporter6.completableHook;
        RetrySource retrySource = new RetrySource(shareSource);
        Scheduler3 scheduler4 = ErrorReporter6.observableHook;
        this.commandStream = retrySource;
    }
}
