// Stand-in for InstanceIdResult (Firebase IID), whose push host needs Google Play services and Google's servers.
package com.google.firebase.iid;

public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
