package com.ixrira.smarters.model.callback;

/**
 * The billing API's reply to a client registration.
 * No caller reads its fields yet: the reply is handed to BillingView as it comes.
 */
public class RegisterClientCallback {
}
