/*
 * Binds a BaseDialog given at construction into a dialog's graph. The dialog's activity is bound
 * under @ActivityContext, the dialog itself under three callback interfaces, and each request gets
 * a new CompositeDisposable.
 */
package com.selranex.donailand.Modules;

import android.app.Activity;

import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.DialogScope;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;
import com.selranex.donailand.ViewPresenter.MVP.BaseDialog;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class DialogModule {

    BaseDialog dialog;

    public DialogModule(BaseDialog dialog) {
        this.dialog = dialog;
    }

     @ActivityContext
     @Provides
    Activity provideActivity() {
        // Whatever BaseDialog.getActivity returns is passed on as is, and a null is rejected by
        // the null check in the matching factory.
        return dialog.getActivity();
    }

    @DialogScope
    @Provides
    RegisterUserInfoInterface provideRegisterUserInfoInterface() {
        // Each cast works only if the dialog implements that interface, and a mismatch throws
        // ClassCastException the first time the binding is asked for.
        return (RegisterUserInfoInterface)dialog;    }

    @DialogScope
    @Provides
    ActivationInterface provideActivationInterface() {
        return (ActivationInterface)dialog;    }

    @DialogScope
    @Provides
    LoginInterface provideLoginInterface() {
        return (LoginInterface)dialog;    }

    @Provides
     CompositeDisposable provideCompositeDisposable() { return new CompositeDisposable(); }

}
