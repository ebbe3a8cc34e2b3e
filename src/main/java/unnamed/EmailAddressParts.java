package unnamed;

/**
 * An email address split at its last '@': the local part (a), the domain (b), and whether the
 * address split into two non-empty parts (c).
 */
public final class EmailAddressParts {
    public final String a;
    public final String b;
    public final boolean c;

    public EmailAddressParts(String email) {
        int at = email == null ? -1 : email.lastIndexOf('@');
        if (at > 0 && at < email.length() - 1) {
            this.a = email.substring(0, at);
            this.b = email.substring(at + 1);
            this.c = true;
        } else {
            this.a = null;
            this.b = null;
            this.c = false;
        }
    }
}
