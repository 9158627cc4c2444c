/*
 * Shows one web page in a WebView with a pull-to-refresh spinner, and passes each link the user
 * follows to the host activity instead of opening it in place. The host must call setUrl before
 * the view is created, because onViewCreated loads whatever url holds at that moment and onRefresh
 * reloads the same value. WebViewClient callbacks drive the spinner: it turns on when a page
 * starts, and turns off when the page finishes or an error arrives.
 */
package com.selranex.donailand.ViewPresenter.Fragments.WebView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

public class FragmentWebPage extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * ButterKnife binds this field in onCreateView, so it is null until then; everything below
     * that touches it must run after the view exists.
     */
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Address used both for the first load and for refresh; it keeps its empty default unless
     * setUrl runs first.
     */
    private String url ="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_webpage,null);
        // Fills the @BindView fields from the inflated layout, and onViewCreated dereferences them
        // right away, so this step must come first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView.getSettings().setJavaScriptEnabled(true);
        refreshLayout.setOnRefreshListener(this);
        // The first page comes from loadUrl, which does not go through shouldOverrideUrlLoading,
        // so it renders here; only later navigations are intercepted.
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    getParentActivity().startEmailActivity(url);

                } else if (url.startsWith("tel:")) {
                    getParentActivity().startCallActivity(url);

                } else {
                    getParentActivity().startBrowser(url);
                }
                // Returning true stops the WebView from navigating, so the host activity handles
                // every scheme, http included.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setLoading(false);
                // Once a page finishes, pull-to-refresh is switched off, so the gesture cannot
                // trigger onRefresh after that.
                refreshLayout.setEnabled(false);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Clears the spinner so it does not stay on after a failed load.
                setLoading(false);
            }
        });

        webView.loadUrl(url);

    }

    @Override
    public void onRefresh() {
        webView.loadUrl(url);
    }
    private Intent getEmailIntent(Context c, String em, String sub, String txt, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String[] recipient = { em };
        intent.putExtra(Intent.EXTRA_EMAIL, recipient);
        intent.putExtra(Intent.EXTRA_TEXT, txt);
        intent.putExtra(Intent.EXTRA_SUBJECT, sub);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    public void setLoading(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    public ActivityHomeInterface getParentActivity() {
        // The cast throws ClassCastException if the host does not implement ActivityHomeInterface,
        // and getActivity returns null before attach or after detach.
        return (ActivityHomeInterface) getActivity();
    }

    public void setUrl(String s) {
        url=s;
    }
}
