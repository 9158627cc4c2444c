/*
 * Link callbacks for email, call or browser, matching the three calls FragmentWebPage makes
 * depending on the url scheme.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface OnWebViewLinkClickListener {


    void startEmailActivity(String url);

    void startCallActivity(String url);

    void startBrowser(String url);
}
