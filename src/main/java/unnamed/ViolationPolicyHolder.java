package unnamed;

public final class ViolationPolicyHolder {
    /**
     * One shared supplier, which always yields LOG_ERROR.
     */
    public static final DefaultViolationPolicySupplier instance = new DefaultViolationPolicySupplier();
}
