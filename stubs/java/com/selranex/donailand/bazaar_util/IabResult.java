// Stand-in for the Cafe Bazaar in-app billing helper's IabResult, which needs the Bazaar app this host lacks: the outcome of a billing call.
package com.selranex.donailand.bazaar_util;

public class IabResult {

    private final int response;
    private final String message;

    /**
     * response 0 is success.
     */
    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response " + response + ")";
    }
}
