// Stand-in for Play services' wallet ExitResult: the exit codes a payment flow reported, as plain
// fields.
package com.google.android.gms.wallet.firstparty;

public final class ExitResult {
    public int a;
    public String b;
    public int c;
    public int d;
}
