/*
 * Declares the component that injects the fragments: login, activation and registration, the home
 * and vitrine screens, the five new-ad levels, the message center, the user's advertisements,
 * favorites and profile. It takes its bindings from FragmentModule and from the
 * ApplicationComponent it depends on. It is marked ActivityScope, the same scope annotation
 * ServiceComponent carries.
 */
package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.FragmentActivation;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavorite;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenter;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisements;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFive;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFour;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOne;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThree;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwo;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfile;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.FragmentRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrine;

import dagger.Component;

/**
 * Because ApplicationComponent is a dependency rather than a parent, only objects it exposes
 * through its own methods are reachable here, alongside FragmentModule's bindings.
 */
@ActivityScope
@Component(
    modules = {FragmentModule.class},
    dependencies = ApplicationComponent.class
)
public interface FragmentComponent {
    // There is one overload per fragment class. Java picks the overload from the argument's
    // declared type, so callers must pass the concrete fragment type.
    void inject(FragmentLogin fragment);

    void inject(FragmentActivation fragment);

    void inject(FragmentRegisterUserInfo fragment);

    void inject(FragmentHome fragment);

    void inject(FragmentVitrine fragment);

    // Each of the five level fragments has its own overload, since a reference typed as a shared
    // supertype would not match any of these signatures.
    void inject(FragmentLevelOne fragment);

    void inject(FragmentLevelTwo fragment);

    void inject(FragmentLevelThree fragment);

    void inject(FragmentLevelFour fragment);

    void inject(FragmentLevelFive fragment);

    void inject(FragmentMessageCenter fragment);

    void inject(FragmentMyAdvertisements fragment);

    void inject(FragmentFavorite fragment);

    void inject(FragmentProfile fragment);
}
