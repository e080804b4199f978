package com.ixrira.smarters.model.callback;

/**
 * The billing API's reply to a device update.
 * No caller reads its fields yet: the reply is handed to BillingView as it comes.
 */
public class BillingUpdateDevicesCallback {
}
