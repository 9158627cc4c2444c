/*
 * Supplies Dagger with objects bound to a single activity: the activity as an @ActivityContext
 * Context, layout managers, a snap helper, the activity's fragment manager, a disposable
 * container, four list adapters, the activity cast to one of six view interfaces, and an
 * IabHelper. Every provider that needs a Context takes the binding from provideContext, so all of
 * them are built on the activity held in the activity field. Methods marked @ActivityScope give
 * one shared instance per component; the others give a new object on each injection.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMapInterface;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterInterface;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrizeInterface;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterComment;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImagePager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;
import com.selranex.donailand.bazaar_util.IabHelper;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    /**
     * The activity every provider works from; set once in the constructor and not reassigned in
     * this class.
     */
    AppCompatActivity activity;

    /**
     * Must receive the activity the component is built for, since the interface providers cast
     * this same object.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Qualified so it is kept apart from any other Context binding; each Context-taking provider
     * below asks for this one.
     */
    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(@ActivityContext Context context) {
        // Vertical and not reversed; unscoped, so each injection gets its own manager, which
        // matters because one layout manager can serve only one RecyclerView.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Provides
    RtlGridLayoutManager provideRtlGridLayoutManager(@ActivityContext Context context) {
        return new RtlGridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Scoped, so every injection in one activity shares one PagerSnapHelper; attaching it to a
     * second RecyclerView detaches it from the first.
     */
    @ActivityScope
    @Provides
    SnapHelper provideSnapHelper() {
        return new PagerSnapHelper();
    }

    @Provides
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Unscoped, so each injection point gets a separate CompositeDisposable and clearing one
     * leaves subscriptions held in another untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Each adapter is new per injection and built on the activity context.
     */
    @Provides
    AdapterAdvertisement provideAdvertisementAdapter(@ActivityContext Context context) {
        return new AdapterAdvertisement(context);
    }

    @Provides
    AdapterImagePager provideImagePagerAdapter(@ActivityContext Context context) {
        return new AdapterImagePager(context);
    }

    @Provides
    AdapterComment provideCommentAdapter(@ActivityContext Context context) {
        return new AdapterComment(context);
    }

    @Provides
    AdapterPrize providePrizeAdapter(@ActivityContext Context context) {
        return new AdapterPrize(context);
    }

    //Interface

    @ActivityScope
    @Provides
    ActivityHomeInterface provideHomeInterface() {
        // The activity must be an ActivityHome, or requesting this binding throws
        // ClassCastException; scoped, so the same reference is reused within the component.
        return (ActivityHome) activity;
    }

    @ActivityScope
    @Provides
    ActivityAdvertisementInterface provideAdvertisementInterface() {
        return (ActivityAdvertisement) activity;
    }

    @ActivityScope
    @Provides
    ActivityAdvertisementOnMapInterface provideAdvertisementOnMapInterface() {
        // Casts straight to the interface, so any activity implementing it works; any other throws
        // ClassCastException.
        return (ActivityAdvertisementOnMapInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityEditAdvertisementInterface provideEditAdvertisementInterface() {
        return (ActivityEditAdvertisementInterface) activity;
    }

    @ActivityScope
    @Provides
    ActivityFilterInterface provideFilterInterface() {
        return (ActivityFilter) activity;
    }

    @ActivityScope
    @Provides
    ActivityTurnPointToPrizeInterface provideTurnPointToPrizeInterface() {
        return (ActivityTurnPointToPrizeInterface) activity;
    }

    @ActivityScope
    @Provides
    IabHelper provideIabHelper(@ActivityContext Context context) {
        // Built on the activity context with a fixed key string; scoped, so one helper serves the
        // whole activity.
        return new IabHelper(context, "BAZAAR_RSA_PUBLIC_KEY_PLACEHOLDER");
    }
}
