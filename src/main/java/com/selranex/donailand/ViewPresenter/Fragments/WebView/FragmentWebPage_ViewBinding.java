/*
 * ButterKnife binding for FragmentWebPage. The only constructor takes an explicit source view,
 * normally the fragment's inflated root, and stores its webview and refresh views after checking
 * their types. unbind nulls both fields and the target, and throws if called twice.
 */
package com.selranex.donailand.ViewPresenter.Fragments.WebView;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selranex.donailand.R;

public class FragmentWebPage_ViewBinding implements Unbinder {
  private FragmentWebPage target;

  @UiThread
  public FragmentWebPage_ViewBinding(FragmentWebPage target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWebPage target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.refreshLayout = null;
  }
}
