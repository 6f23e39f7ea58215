/*
 * Exposes a public int constant ZERO alongside the inherited accessor stub.
 */
package unnamed;

public class ZeroConstantHolder extends AccountAccessor.AccountAccessorStub {
    public static final int ZERO = 0;
}
