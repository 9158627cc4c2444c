/*
 * Reports whether a payment succeeded, exposed read-only.
 */
package com.selranex.donailand.Models;

public class PaymentResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
