package unnamed;

/**
 * Model around a section-list renderer message (a CommandList), as browse, search and watch-next
 * responses hand it out.
 */
public final class SectionListModel {
    public final CommandList proto;

    public SectionListModel(CommandList proto) {
        this.proto = proto;
    }
}
