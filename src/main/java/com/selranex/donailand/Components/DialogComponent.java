/*
 * Declares the dialog-level injection component. It uses DialogModule, draws shared objects from
 * ApplicationComponent, and carries DialogScope, so its scoped bindings live as long as one
 * component instance.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.DialogModule;
import com.selranex.donailand.Scopes.DialogScope;
import com.selranex.donailand.ViewPresenter.Dialog.DialogActivation;
import com.selranex.donailand.ViewPresenter.Dialog.DialogLogin;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMessage;
import com.selranex.donailand.ViewPresenter.Dialog.DialogRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Dialog.DialogReport;

import dagger.Component;

@DialogScope
@Component(
    modules = DialogModule.class,
    dependencies = ApplicationComponent.class
)
public interface DialogComponent {
    /**
     * Each overload takes the concrete dialog type, and calling it sets that dialog's injected
     * members.
     */
    void inject(DialogLogin activity);

    void inject(DialogActivation activity);

    void inject(DialogRegisterUserInfo activity);

    void inject(DialogMessage activity);

    void inject(DialogReport activity);
}
