/*
 * Carries the text content returned after a prize purchase, read-only.
 */
package com.selranex.donailand.Models;

public class PrizePurchaseResponse {
    private String content;

    public String getContent() {
        return content;
    }
}
