/*
 * Turns each incoming Report into a ScrollEvent and routes it by the report's kind. Reports of any
 * kind other than 6 are posted on the handler's event bus. Kind-6 reports go to the handler's
 * source map, but only when the logging config enables forwarding. Every path that returns gives
 * back the already-completed empty future, so callers never wait for delivery.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class ApplyRequestTask extends ReportTask {
    final ReportRequestHandler handler;
    final PcenTag pcenTag;

    public ApplyRequestTask(ReportRequestHandler requestHandler, PcenTag pcenTag) {
        this.pcenTag = pcenTag;
        this.handler = requestHandler;
    }

    @Override
    protected final ListenableFuture process(Report report) {
        // Set only when bit 0x40 of the report's bitField is on; it becomes the third ScrollEvent
        // constructor argument.
        boolean hasFlag = report != null && (report.bitField & 64) != 0;
        EventTag tag = this.pcenTag.tag;
        ScrollEvent event = new ScrollEvent(tag, report, hasFlag);

        ReportMetadata header = report.metadata;
        // Absent metadata falls back to the shared default instance, so the kind lookup always has
        // an object to read.
        if (header == null) {
            header = ReportMetadata.defaultInstance;
        }

        int kind = ReportKind.fromValue(header.kind);
        // Reports of kind 6 go to the subject instead of the event publisher.
        if (kind == 0 || kind != 6) {
            // The two branches prepare and post the same wrapped EventDispatcher; they differ only
            // in the boolean passed to post, which follows isSilent.
            if (event.isSilent) {
                String svcName = event.getClass().getSimpleName();
                Object notificationProvider = EventBus.defaultKey;
                EventBus dispatcher = this.handler.eventDispatcher;
                dispatcher.prepareEvent(event);
                EmptyHolder holder = dispatcher.holder;
                dispatcher.post(TaskWrapper.wrap(new EventDispatcher(dispatcher, notificationProvider, event)), true);
            } else {
                String dwb = event.getClass().getSimpleName();
                Object notificationProvider = EventBus.defaultKey;
                EventBus dispatcher = this.handler.eventDispatcher;
                dispatcher.prepareEvent(event);
                EmptyHolder holder = dispatcher.holder;
                dispatcher.post(TaskWrapper.wrap(new EventDispatcher(dispatcher, notificationProvider, event)), false);
            }
        } else {
            ReportRequestHandler requestHandler = this.handler;
            LazyConfigProvider lazyProvider = requestHandler.config;
            // Uses the cached config when one is set, and otherwise loads it before reading its
            // logging flags.
            NetworkLoggingFlags configFlags = (lazyProvider.config != null ? lazyProvider.config : lazyProvider.loadConfig()).loggingFlags;
            if (configFlags == null) {
                configFlags = NetworkLoggingFlags.defaultInstance;
            }
            if (configFlags.forwardToSubject) {
                bwjr sourceMap = requestHandler.sourceMap;
                sourceMap.b(event);
            }
        }
        return ReadyFuture.empty;
    }
}
