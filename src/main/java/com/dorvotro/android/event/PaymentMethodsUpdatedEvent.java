package com.dorvotro.android.event;

/**
 * Posted on the bus when the user's payment methods changed, so lists of them reload.
 */
public class PaymentMethodsUpdatedEvent {
}
