/*
 * Reply to a token request: the token, whether the user still has to register, and first and last
 * name, all read-only.
 */
package com.selranex.donailand.Models;

public class NetworkTokenResponse {
    private String token;
    private boolean needRegistration;
    private String firstName;
    private String lastName;

    public String getToken() {
        return token;
    }

    public boolean isNeedRegistration() {
        return needRegistration;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
