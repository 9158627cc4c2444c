/*
 * Callback contract for a login flow: a typed start, then completion signals.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface LoginProcess {

    void startLoginProcess(int processType);

    void loginDone();

    void processFinished();

    void activationDone();
}
