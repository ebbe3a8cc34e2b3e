package unnamed;

/**
 * Builder that starts from the AccountSchema default instance.
 */
public final class AccountSchemaBuilder extends bdhk implements bdiw {
    public AccountSchemaBuilder() {
        super(AccountSchema.DEFAULT_INSTANCE);
    }
}
