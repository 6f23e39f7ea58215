/*
 * Interface for objects that supply a payment method through a single getter.
 */
package unnamed;

public interface PaymentOwner {

    PaymentMethod getPaymentMethod();

}
