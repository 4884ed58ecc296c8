package com.dorvotro.android.event;

/**
 * Posted on the bus when a bank account was added.
 */
public class BankAccountsUpdatedEvent {
}
