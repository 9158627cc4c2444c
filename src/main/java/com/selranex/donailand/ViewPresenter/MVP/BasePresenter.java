/*
 * Base for presenters. Its lifecycle hooks are left for subclasses to override and are either
 * empty or only log. It also holds an optional CompositeDisposable that collects RxJava
 * subscriptions and disposes all of them in onDestroy. Depending on the constructor used, context
 * and the disposable may be unset; setCompositeDisposable can supply the disposable later.
 */
package com.selranex.donailand.ViewPresenter.MVP;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public abstract class BasePresenter {
    private Context context;
    private CompositeDisposable compositeDisposable;

    public void onStart(){
    }
    public void onResume() {
        Timber.d("onResume()");
    }

    public void onCreate() {
        Timber.d("onCreate()");
    }


    public void onStop(){

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle saveInstanceState) {

    }

    public BasePresenter(Context context, CompositeDisposable compositeDisposable) {
        this.context=context;
        this.compositeDisposable=compositeDisposable;
    }


    /**
     * When no CompositeDisposable is set, the disposable is quietly dropped and onDestroy will
     * never dispose it.
     */
    public void addDisposable(Disposable disposable) {
        if(compositeDisposable!=null)
            compositeDisposable.add(disposable);
    }

    public BasePresenter(Context context) {
        this.context=context;

    }

    public BasePresenter() {

    }

    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable=compositeDisposable;
    }

    public Context getContext() {
        return this.context;
    }

    public void onDestroy() {
        // After dispose, RxJava's CompositeDisposable disposes anything added to it immediately,
        // so subscriptions added later end at once.
        if(compositeDisposable!=null)
            compositeDisposable.dispose();

    }

}
