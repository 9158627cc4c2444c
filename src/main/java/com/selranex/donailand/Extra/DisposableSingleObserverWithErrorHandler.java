/*
 * Base Single observer that keeps its upstream Disposable in an atomic reference and routes
 * failures to overridable, empty hooks. onSubscribe stores the subscription once and then calls
 * onStart; dispose and isDisposed both work through that same reference. onError sorts the
 * throwable into HTTP status codes, timeouts, other I/O errors and everything else, calling the
 * matching hook. onSuccess is left for subclasses to implement.
 */
package com.selranex.donailand.Extra;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import timber.log.Timber;

public abstract class DisposableSingleObserverWithErrorHandler<T> implements SingleObserver<T>, Disposable {

    public static final int CANCEL_CODE = 600;
    /**
     * Empty until onSubscribe sets it once; after dispose it holds the shared DISPOSED marker.
     */
    final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // setOnce returns false when a Disposable is already present, disposing the new one, so
        // onStart runs at most once per observer.
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Runs right after the first successful subscription; empty unless a subclass overrides it.
     */
    protected void onStart() {

    }

    @Override
    public final void dispose() {
        // Swaps in the DISPOSED marker and disposes the previous upstream; a later onSubscribe
        // then finds DISPOSED and has its Disposable disposed at once.
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Identity check against the DISPOSED marker, so it turns true only after dispose, not
        // after onSuccess or onError.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e.getLocalizedMessage());
        // HttpException is checked first; below it, SocketTimeoutException must be tested before
        // IOException because it is a subclass and would otherwise take the connection branch.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            switch (httpException.code()) {
                // A 500 calls its own hook and error_response_unavailable; the 4xx cases call only
                // their own hook, and status codes not listed match no case and call no hook.
                case 500:
                    error_500();
                    error_response_unavailable();
                    break;
                case 404:
                    error_404();
                    break;
                case 403:
                    try {
                        // Passes the error body text to the hook; if reading it throws IOException
                        // the hook still runs, with an empty string.
                        error_403(httpException.response().errorBody().string());
                    } catch (IOException ioException) {
                        error_403("");
                    }
                    break;
                case 401:
                    error_401();
                    break;
                case 400:
                    try {
                        error_400(httpException.response().errorBody().string());
                    } catch (IOException ioException) {
                        error_400("");
                    }
                    break;
            }

        } else if(e instanceof SocketTimeoutException){
            error_timeout();
            error_response_unavailable();
        }else if(e instanceof IOException){
            error_connection();
            error_response_unavailable();
        }else {
            error_unknown();
            error_response_unavailable();
        }
    }

    /**
     * Each hook is a no-op, so a subclass overrides only the cases it handles; the 400 and 403
     * hooks receive the raw error body.
     */
    public void error_400(String errorBody){

    }
    public void error_403(String errorBody){

    }
    public void error_401(){

    }
    public void error_404(){

    }
    public void error_500(){

    }

    public void error_timeout(){

    }
    public void error_connection(){

    }
    public void error_unknown(){

    }
    /**
     * Called after the specific hook for a 500, a timeout, an I/O failure or an unknown error,
     * giving one place to react to all of them.
     */
    public void error_response_unavailable() {

    }
}
