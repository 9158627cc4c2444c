/*
 * Binds one Fragment, given at construction, into a fragment graph. Its context under
 * @ActivityContext feeds the layout managers and the four adapters, and the fragment itself is
 * bound under each screen's callback interface by casting. Everything except CompositeDisposable
 * is @FragmentScope, so one fragment component shares one instance of each. Any binding that needs
 * the context depends on the fragment being attached when it is first resolved.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavorite;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavoriteInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHomeInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginInterface;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenterInterface;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsInterface;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFive;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFiveInterface;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFour;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFourInterface;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOne;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOneInterface;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThree;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThreeInterface;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwo;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwoInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfileInterface;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoInterface;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrine;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrineInterface;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FragmentModule {

    /**
     * The fragment is the source of both the context and every interface binding below.
     */
    Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LinearLayoutManager provideLinearLayoutManager(@ActivityContext Context context) {
        // Vertical and not reversed, and scoped, so it can be attached to only one RecyclerView at
        // a time within this fragment.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Provides
    @FragmentScope
    RtlGridLayoutManager provideRtlGridLayoutManager(@ActivityContext Context context) {
        // Scoped like the linear manager, so two RecyclerViews in one fragment cannot share this
        // instance.
        return new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() { return new CompositeDisposable(); }



    @Provides
    @FragmentScope
    AdapterMessage provideAdapterMessage(@ActivityContext Context context) {
        // Adapters get the @ActivityContext context, which is the fragment's context, and one
        // instance is shared per fragment component.
        return new AdapterMessage(context);
    }



    @Provides
    @FragmentScope
    AdapterAdvertisement provideAdapterAdvertisement(@ActivityContext Context context) {
        return new AdapterAdvertisement(context);
    }

    @Provides
    @FragmentScope
    AdapterCategory provideAdapterCategory(@ActivityContext Context context) {
        return new AdapterCategory(context);
    }

    @Provides
    @FragmentScope
    AdapterMyAdvertisement provideAdapterMyAdvertisement(@ActivityContext Context context) {
        return new AdapterMyAdvertisement(context);
    }

    @FragmentScope
    @Provides
    LoginInterface provideLoginInterface() {
        // The cast succeeds only if the fragment implements LoginInterface, and a mismatch throws
        // ClassCastException when the binding is first resolved.
        return (LoginInterface)fragment;
    }

    @FragmentScope
    @Provides
    RegisterUserInfoInterface provideRegisterUserInfoInterface() {
        return (RegisterUserInfoInterface)fragment;
    }

    @FragmentScope
    @Provides
    ActivationInterface provideActivationInterface() {
        return (ActivationInterface)fragment;
    }

    @FragmentScope
    @Provides
    FragmentFavoriteInterface provideFragmentFavoriteInterface() {
        // The cast targets the concrete FragmentFavorite class, not the interface, so a fragment
        // that implements FragmentFavoriteInterface but is some other class fails with
        // ClassCastException.
        return (FragmentFavorite)fragment;
    }

    @FragmentScope
    @Provides
    FragmentHomeInterface provideFragmentHomeInterface() {
        // Likewise, the fragment must be a FragmentHome itself, not just any implementer of
        // FragmentHomeInterface.
        return (FragmentHome)fragment;
    }

    @FragmentScope
    @Provides
    FragmentProfileInterface provideFragmentProfileInterface() {
        // This cast is to the interface, so any fragment class that implements it is accepted.
        return (FragmentProfileInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentMessageCenterInterface provideFragmentMessageCenterInterface() {
        return (FragmentMessageCenterInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentMyAdvertisementsInterface provideFragmentMyAdvertisementsInterface() {
        return (FragmentMyAdvertisementsInterface)fragment;    }

    @FragmentScope
    @Provides
    FragmentLevelFiveInterface provideFragmentLevelFiveInterface() {
        // The five level bindings and the vitrine binding below each cast to a concrete fragment
        // class, so each works only when the module was built with that exact fragment type.
        return (FragmentLevelFive)fragment;    }

    @FragmentScope
    @Provides
    FragmentLevelFourInterface provideFragmentLevelFourInterface() {
        return (FragmentLevelFour)fragment;    }

    @FragmentScope
    @Provides
    FragmentLevelThreeInterface provideFragmentLevelThreeInterface() {
        return (FragmentLevelThree)fragment;    }

    @FragmentScope
    @Provides
    FragmentLevelTwoInterface provideFragmentLevelTwoInterface() {
        return (FragmentLevelTwo)fragment;    }

    @FragmentScope
    @Provides
    FragmentLevelOneInterface provideFragmentLevelOneInterface() {
        return (FragmentLevelOne)fragment;    }

    @FragmentScope
    @Provides
    FragmentVitrineInterface provideFragmentVitrineInterface() {
        return (FragmentVitrine)fragment;    }

    @ActivityContext
    @Provides
    Context provideActivityContext() {
        // Fragment.getContext returns null while the fragment is detached, and the non-@Nullable
        // binding then fails with a NullPointerException in its factory; the layout managers and
        // adapters above would fail in the same way.
        return fragment.getContext();
    }
}
