/*
 * Wires the dependencies of seven activity screens, taking per-screen objects from an
 * ActivityModule and app-wide services from an ApplicationComponent. Builder collects both,
 * build() rejects a missing one, and the private constructor runs initialize, which connects the
 * provider chains. Each inject overload then pushes values into the activity's fields through that
 * activity's members injector. The interfaces, IabHelper, SnapHelper and four of the presenters
 * sit behind DoubleCheck providers and are reused by every injection through the same component,
 * while adapters, layout managers and the turn-point and edit presenters are built anew on each
 * call.
 */
package com.selranex.donailand.Components;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.Modules.ActivityModule_ProvideAdvertisementAdapterFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideAdvertisementInterfaceFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideAdvertisementOnMapInterfaceFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideCommentAdapterFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideCompositeDisposableFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideContextFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideEditAdvertisementInterfaceFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideFilterInterfaceFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideFragmentManagerFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideHomeInterfaceFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideIabHelperFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideImagePagerAdapterFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideLinearLayoutManagerFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvidePrizeAdapterFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideRtlGridLayoutManagerFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideSnapHelperFactory;
import com.selranex.donailand.Modules.ActivityModule_ProvideTurnPointToPrizeInterfaceFactory;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.ShareService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisementPresenter;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisementPresenter_Factory;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMap;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMapInterface;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMapPresenter;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMapPresenter_Factory;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMap_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisementInterface;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisementPresenter;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisement_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterInterface;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterPresenter;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilterPresenter_Factory;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomePresenter;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomePresenter_Factory;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement_MembersInjector;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrize;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrizeInterface;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrizePresenter;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrize_MembersInjector;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterComment;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterHomeFragmentPager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterImagePager;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;
import com.selranex.donailand.bazaar_util.IabHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder() can create instances, since the constructor is private. Cached objects are shared
 * only among injections made through one component instance, because every DoubleCheck provider
 * lives in an instance field.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Assigned partway through initialize, but read only by the private getters and inject
     * methods, which never run before construction finishes.
     */
    private ActivityModule activityModule;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module for a context again rather than
     * reusing an earlier result.
     */
    private ActivityModule_ProvideContextFactory provideContextProvider;

    /**
     * Unscoped as well: every presenter factory that pulls from it gets whatever the module
     * returns on that call, not a shared instance.
     */
    private ActivityModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

    /**
     * Cached through DoubleCheck, so the home presenter and any other consumer get the one
     * interface instance the module returned first.
     */
    private Provider<ActivityHomeInterface> provideHomeInterfaceProvider;

    /**
     * This and the service wrappers below hold only the application component and forward each
     * get() to it, so they keep no state of their own.
     */
    private GetSharePrefProvider getSharePrefProvider;

    private GetUserServiceProvider getUserServiceProvider;

    private GetMessageDaoProvider getMessageDaoProvider;

    private GetAppServiceProvider getAppServiceProvider;

    private GetConfigServiceProvider getConfigServiceProvider;

    private GetPaymentServiceProvider getPaymentServiceProvider;

    /**
     * Cached, so calling inject(ActivityHome) twice on the same component hands both activities
     * the same presenter object.
     */
    private Provider<ActivityHomePresenter> activityHomePresenterProvider;

    /**
     * Read directly by the getters and inject methods that do not go through a provider field.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Built once on first use from the module and the context provider, then reused for every home
     * injection.
     */
    private Provider<IabHelper> provideIabHelperProvider;

    private Provider<ActivityAdvertisementInterface> provideAdvertisementInterfaceProvider;

    private GetAdvertisementServiceProvider getAdvertisementServiceProvider;

    private GetFavoritesServiceProvider getFavoritesServiceProvider;

    private GetShareServiceProvider getShareServiceProvider;

    /**
     * Cached presenter for the advertisement screen; its factory runs at most once per component.
     */
    private Provider<ActivityAdvertisementPresenter> activityAdvertisementPresenterProvider;

    private Provider<ActivityFilterInterface> provideFilterInterfaceProvider;

    private GetLocationAreaServiceProvider getLocationAreaServiceProvider;

    private GetCityServiceProvider getCityServiceProvider;

    private Provider<ActivityFilterPresenter> activityFilterPresenterProvider;

    private Provider<ActivityAdvertisementOnMapInterface> provideAdvertisementOnMapInterfaceProvider;

    private Provider<ActivityAdvertisementOnMapPresenter> activityAdvertisementOnMapPresenterProvider;

    /**
     * Cached, so every map injection through one component receives the same SnapHelper.
     */
    private Provider<SnapHelper> provideSnapHelperProvider;

    private Provider<ActivityTurnPointToPrizeInterface> provideTurnPointToPrizeInterfaceProvider;

    /**
     * Cached even though the edit presenter that consumes it is not, so each new edit presenter
     * receives the same interface object.
     */
    private Provider<ActivityEditAdvertisementInterface>
            provideEditAdvertisementInterfaceProvider;

    /**
     * Entry point for callers: set both the module and the application component on the returned
     * Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call, with nothing cached; context and composite disposable
     * come straight from the module's proxy methods. Each application service is checked at once,
     * so a null from the application component throws NullPointerException with the quoted message
     * before the presenter is constructed.
     */
    private ActivityEditAdvertisementPresenter getActivityEditAdvertisementPresenter() {
        return new ActivityEditAdvertisementPresenter(
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                        activityModule),
                provideEditAdvertisementInterfaceProvider.get(),
                Preconditions.checkNotNull(applicationComponent.getCategoryService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getAdvertisementService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getLocationAreaService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getCityService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getAppService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getSharePref(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like the edit presenter: a new instance per call, with the shared preferences, user, prize
     * and app services fetched from the application component and null-checked in argument order.
     */
    private ActivityTurnPointToPrizePresenter getActivityTurnPointToPrizePresenter() {
        return new ActivityTurnPointToPrizePresenter(
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule),
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                        activityModule),
                provideTurnPointToPrizeInterfaceProvider.get(),
                Preconditions.checkNotNull(applicationComponent.getSharePref(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getUserService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getPrizeService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getAppService(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a new adapter per call, built by the module with a freshly requested context; the
     * advertisement and map screens therefore never share one.
     */
    private AdapterAdvertisement getAdapterAdvertisement() {
        return ActivityModule_ProvideAdvertisementAdapterFactory.proxyProvideAdvertisementAdapter(
                activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * Fresh comment adapter per call, built the same way from the module and its context.
     */
    private AdapterComment getAdapterComment() {
        return ActivityModule_ProvideCommentAdapterFactory.proxyProvideCommentAdapter(activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * Returns a distinct layout manager each call. ActivityAdvertisement calls this twice, so its
     * comment list and advertisement list get separate managers, which matters because a
     * RecyclerView layout manager can be attached to only one RecyclerView at a time.
     */
    private RtlGridLayoutManager getRtlGridLayoutManager() {
        return ActivityModule_ProvideRtlGridLayoutManagerFactory.proxyProvideRtlGridLayoutManager(
                activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * New image pager adapter per call from the module and its context.
     */
    private AdapterImagePager getAdapterImagePager() {
        return ActivityModule_ProvideImagePagerAdapterFactory.proxyProvideImagePagerAdapter(activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * Constructed here with the module's fragment manager rather than by a module method, and
     * never cached.
     */
    private AdapterHomeFragmentPager getAdapterHomeFragmentPager() {
        return new AdapterHomeFragmentPager(
                ActivityModule_ProvideFragmentManagerFactory.proxyProvideFragmentManager(
                        activityModule));
    }

    /**
     * Fresh prize adapter per call, used only by the turn-point screen.
     */
    private AdapterPrize getAdapterPrize() {
        return ActivityModule_ProvidePrizeAdapterFactory.proxyProvidePrizeAdapter(activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * Fresh linear layout manager per call, used only for the prize list.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        return ActivityModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(
                activityModule,
                ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    }

    /**
     * Every provider a factory consumes is created before that factory's create() call, because
     * create() captures the provider references it is given. Moving a presenter line above its
     * dependencies would hand it a null field. Nothing here calls get(), so no module or service
     * method runs during construction.
     */
    private void initialize(final Builder builder) {
        // Uses builder.activityModule because the activityModule field is not assigned until
        // further down.
        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
        this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory
                .create(builder.activityModule);
        // DoubleCheck wraps the module factory so the first get() calls the module and every later
        // get() returns that stored result.
        this.provideHomeInterfaceProvider = DoubleCheck
                .provider(ActivityModule_ProvideHomeInterfaceFactory.create(builder.activityModule));
        this.getSharePrefProvider = new GetSharePrefProvider(
                builder.applicationComponent);
        this.getUserServiceProvider = new GetUserServiceProvider(
                builder.applicationComponent);
        this.getMessageDaoProvider = new GetMessageDaoProvider(
                builder.applicationComponent);
        this.getAppServiceProvider = new GetAppServiceProvider(
                builder.applicationComponent);
        this.getConfigServiceProvider = new GetConfigServiceProvider(
                builder.applicationComponent);
        this.getPaymentServiceProvider = new GetPaymentServiceProvider(
                builder.applicationComponent);
        // The factory receives providers, not values; the nine dependencies are pulled only when
        // the presenter is first requested, and DoubleCheck ensures that happens once.
        this.activityHomePresenterProvider = DoubleCheck.provider(ActivityHomePresenter_Factory
                .create(provideContextProvider,
                        provideCompositeDisposableProvider,
                        provideHomeInterfaceProvider,
                        getSharePrefProvider,
                        getUserServiceProvider,
                        getMessageDaoProvider,
                        getAppServiceProvider,
                        getConfigServiceProvider,
                        getPaymentServiceProvider));
        // Both fields are copied only here, after the home presenter chain; the later providers
        // still read from the builder, so this position does not affect them.
        this.activityModule = builder.activityModule;
        this.applicationComponent = builder.applicationComponent;
        // Depends on the unscoped context provider, but since the result is cached the context is
        // requested only on the first get().
        this.provideIabHelperProvider = DoubleCheck
                .provider(ActivityModule_ProvideIabHelperFactory.create(builder.activityModule,
                        provideContextProvider));
        // Cached interface for the advertisement presenter, built lazily from the module.
        this.provideAdvertisementInterfaceProvider =
                DoubleCheck.provider(ActivityModule_ProvideAdvertisementInterfaceFactory.create(
                        builder.activityModule));
        this.getAdvertisementServiceProvider = new GetAdvertisementServiceProvider(
                builder.applicationComponent);
        this.getFavoritesServiceProvider = new GetFavoritesServiceProvider(
                builder.applicationComponent);
        this.getShareServiceProvider = new GetShareServiceProvider(
                builder.applicationComponent);
        // Reuses the shared-preferences and app-service wrappers created for the home presenter;
        // since those wrappers are stateless, sharing them only avoids extra objects.
        this.activityAdvertisementPresenterProvider = DoubleCheck
                .provider(ActivityAdvertisementPresenter_Factory
                        .create(provideContextProvider,
                                provideCompositeDisposableProvider,
                                provideAdvertisementInterfaceProvider,
                                getSharePrefProvider,
                                getAdvertisementServiceProvider,
                                getFavoritesServiceProvider,
                                getShareServiceProvider,
                                getAppServiceProvider));
        // Cached interface for the filter screen, taken from the module on first use.
        this.provideFilterInterfaceProvider = DoubleCheck
                .provider(ActivityModule_ProvideFilterInterfaceFactory.create(
                        builder.activityModule));
        this.getLocationAreaServiceProvider = new GetLocationAreaServiceProvider(
                builder.applicationComponent);
        this.getCityServiceProvider = new GetCityServiceProvider(
                builder.applicationComponent);
        // Filter presenter needs the location-area and city wrappers created just above, plus the
        // app-service wrapper from earlier.
        this.activityFilterPresenterProvider = DoubleCheck
                .provider(ActivityFilterPresenter_Factory
                        .create(provideContextProvider,
                                provideCompositeDisposableProvider,
                                provideFilterInterfaceProvider,
                                getLocationAreaServiceProvider,
                                getCityServiceProvider,
                                getAppServiceProvider));
        // Cached interface for the map screen.
        this.provideAdvertisementOnMapInterfaceProvider = DoubleCheck
                .provider(ActivityModule_ProvideAdvertisementOnMapInterfaceFactory
                        .create(
                                builder.activityModule));
        // Here the interface provider comes second, ahead of the composite disposable provider,
        // unlike the other presenter factories in this method.
        this.activityAdvertisementOnMapPresenterProvider = DoubleCheck
                .provider(ActivityAdvertisementOnMapPresenter_Factory
                        .create(provideContextProvider,
                                provideAdvertisementOnMapInterfaceProvider,
                                provideCompositeDisposableProvider,
                                getFavoritesServiceProvider,
                                getAppServiceProvider));
        this.provideSnapHelperProvider = DoubleCheck
                .provider(ActivityModule_ProvideSnapHelperFactory.create(builder.activityModule));
        // Cached interface for the turn-point screen; the turn-point presenter itself is built in
        // its own getter, not through a provider.
        this.provideTurnPointToPrizeInterfaceProvider = DoubleCheck
                .provider(ActivityModule_ProvideTurnPointToPrizeInterfaceFactory.create(
                        builder.activityModule));
        this.provideEditAdvertisementInterfaceProvider = DoubleCheck
                .provider(ActivityModule_ProvideEditAdvertisementInterfaceFactory.create(
                        builder.activityModule));
    }

    /**
     * Sets four fields in order: the cached home presenter (built on the first call), a new pager
     * adapter, the shared preferences checked for null, and the cached IabHelper.
     */
    private ActivityHome injectActivityHome(ActivityHome instance) {
        ActivityHome_MembersInjector.injectPresenter(instance,
                activityHomePresenterProvider.get());
        ActivityHome_MembersInjector.injectPagerAdapter(instance,
                getAdapterHomeFragmentPager());
        ActivityHome_MembersInjector.injectSharedPref(instance,
                Preconditions.checkNotNull(applicationComponent.getSharePref(),
                        "Cannot return null from a non-@Nullable component method"));
        ActivityHome_MembersInjector.injectMHelper(instance,
                provideIabHelperProvider.get());
        return instance;
    }

    /**
     * The two layout managers come from separate getRtlGridLayoutManager calls, so the comment and
     * advertisement lists never share one; the presenter is the only cached value injected here.
     */
    private ActivityAdvertisement injectActivityAdvertisement(ActivityAdvertisement instance) {
        ActivityAdvertisement_MembersInjector.injectPresenter(instance,
                activityAdvertisementPresenterProvider.get());
        ActivityAdvertisement_MembersInjector.injectAdapterImagePager(instance,
                getAdapterImagePager());
        ActivityAdvertisement_MembersInjector.injectAdapterComment(instance,
                getAdapterComment());
        ActivityAdvertisement_MembersInjector.injectCommentLayoutManager(instance,
                getRtlGridLayoutManager());
        ActivityAdvertisement_MembersInjector.injectAdapterAdvertisement(instance,
                getAdapterAdvertisement());
        ActivityAdvertisement_MembersInjector.injectAdvertisementLayoutManager(instance,
                getRtlGridLayoutManager());
        return instance;
    }

    /**
     * The filter screen receives only its cached presenter.
     */
    private ActivityFilter injectActivityFilter(ActivityFilter instance) {
        ActivityFilter_MembersInjector.injectPresenter(instance,
                activityFilterPresenterProvider.get());
        return instance;
    }

    /**
     * No presenter is injected for this screen; it receives the app service and shared preferences
     * directly, each null-checked.
     */
    private ActivityNewAdvertisement injectActivityNewAdvertisement(ActivityNewAdvertisement instance) {
        ActivityNewAdvertisement_MembersInjector.injectAppService(instance,
                Preconditions.checkNotNull(applicationComponent.getAppService(),
                        "Cannot return null from a non-@Nullable component method"));
        ActivityNewAdvertisement_MembersInjector.injectSharedPref(instance,
                Preconditions.checkNotNull(applicationComponent.getSharePref(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Combines the cached map presenter and SnapHelper with a new adapter and a new grid layout
     * manager on each call.
     */
    private ActivityAdvertisementOnMap injectActivityAdvertisementOnMap(
            ActivityAdvertisementOnMap instance) {
        ActivityAdvertisementOnMap_MembersInjector.injectPresenter(instance,
                activityAdvertisementOnMapPresenterProvider.get());
        ActivityAdvertisementOnMap_MembersInjector.injectAdapterAdvertisement(instance,
                getAdapterAdvertisement());
        ActivityAdvertisementOnMap_MembersInjector.injectAdvertisementLayoutManager(instance,
                getRtlGridLayoutManager());
        ActivityAdvertisementOnMap_MembersInjector.injectAdvertisementSnapHelper(instance,
                provideSnapHelperProvider.get());
        return instance;
    }

    /**
     * The presenter is injected last and built fresh, so each turn-point activity gets its own
     * presenter but the shared cached interface.
     */
    private ActivityTurnPointToPrize injectActivityTurnPointToPrize(
            ActivityTurnPointToPrize instance) {
        ActivityTurnPointToPrize_MembersInjector.injectAdapterPrize(instance,
                getAdapterPrize());
        ActivityTurnPointToPrize_MembersInjector.injectPrizeLayoutManager(instance,
                getLinearLayoutManager());
        ActivityTurnPointToPrize_MembersInjector.injectPresenter(instance,
                getActivityTurnPointToPrizePresenter());
        return instance;
    }

    /**
     * Fresh edit presenter per call, then the shared preferences checked for null.
     */
    private ActivityEditAdvertisement injectActivityEditAdvertisement(
            ActivityEditAdvertisement instance) {
        ActivityEditAdvertisement_MembersInjector.injectPresenter(instance,
                getActivityEditAdvertisementPresenter());
        ActivityEditAdvertisement_MembersInjector.injectSharedPref(instance,
                Preconditions.checkNotNull(applicationComponent.getSharePref(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each inject overload hands its activity to the matching private method and discards the
     * returned reference; the fields are set in place.
     */
    @Override
    public void inject(ActivityHome activityHome) {
        injectActivityHome(activityHome);
    }

    /**
     * Reached only from Builder.build after both checks pass, so initialize always sees a non-null
     * module and application component.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Fills the advertisement activity's presenter, two adapters plus the image pager, and two
     * layout managers.
     */
    @Override
    public void inject(ActivityAdvertisement activityAdvertisement) {
        injectActivityAdvertisement(activityAdvertisement);
    }

    /**
     * Fills only the filter activity's presenter.
     */
    @Override
    public void inject(ActivityFilter activityFilter) {
        injectActivityFilter(activityFilter);
    }

    /**
     * Fills the app service and shared preferences of the new-advertisement activity.
     */
    @Override
    public void inject(ActivityNewAdvertisement activityNewAdvertisement) {
        injectActivityNewAdvertisement(activityNewAdvertisement);
    }

    /**
     * Fills the map activity's presenter, adapter, layout manager and snap helper.
     */
    @Override
    public void inject(ActivityAdvertisementOnMap activityAdvertisementOnMap) {
        injectActivityAdvertisementOnMap(activityAdvertisementOnMap);
    }

    /**
     * Fills the turn-point activity's adapter, layout manager and presenter.
     */
    @Override
    public void inject(ActivityTurnPointToPrize activityTurnPointToPrize) {
        injectActivityTurnPointToPrize(activityTurnPointToPrize);
    }

    /**
     * Fills the edit activity's presenter and shared preferences.
     */
    @Override
    public void inject(ActivityEditAdvertisement activityEditAdvertisement) {
        injectActivityEditAdvertisement(activityEditAdvertisement);
    }

    /**
     * Collects the two required inputs; both setters return the builder so calls can be chained
     * before build().
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException, so a null module fails here rather than
         * in build().
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Same immediate null check for the application component.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Each call returns a new component with its own empty caches. If either setter was
         * skipped, it throws IllegalStateException naming the missing class, checking the module
         * first.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerActivityComponent(this);
        }
    }

    /**
     * Adapts the application component's shared-preferences getter to a Provider; it caches
     * nothing, so every get() calls through again.
     */
    private static class GetSharePrefProvider implements Provider<SharedPref> {
        private final ApplicationComponent applicationComponent;

        GetSharePrefProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * A null from the application component becomes NullPointerException carrying the quoted
         * message.
         */
        @Override
        public SharedPref get() {
            return Preconditions.checkNotNull(applicationComponent.getSharePref(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the application component's user service; no caching.
     */
    private static class GetUserServiceProvider implements Provider<UserService> {
        private final ApplicationComponent applicationComponent;

        GetUserServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserService get() {
            return Preconditions.checkNotNull(applicationComponent.getUserService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the message DAO, fetched on each get() and rejected if null.
     */
    private static class GetMessageDaoProvider implements Provider<MessageDao> {
        private final ApplicationComponent applicationComponent;

        GetMessageDaoProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MessageDao get() {
            return Preconditions.checkNotNull(applicationComponent.getMessageDao(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the app service, shared by the home, advertisement, filter and map
     * presenter factories.
     */
    private static class GetAppServiceProvider implements Provider<AppService> {
        private final ApplicationComponent applicationComponent;

        GetAppServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppService get() {
            return Preconditions.checkNotNull(applicationComponent.getAppService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the config service, used only by the home presenter.
     */
    private static class GetConfigServiceProvider implements Provider<ConfigService> {
        private final ApplicationComponent applicationComponent;

        GetConfigServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ConfigService get() {
            return Preconditions.checkNotNull(applicationComponent.getConfigService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the payment service, used only by the home presenter.
     */
    private static class GetPaymentServiceProvider implements Provider<PaymentService> {
        private final ApplicationComponent applicationComponent;

        GetPaymentServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PaymentService get() {
            return Preconditions.checkNotNull(applicationComponent.getPaymentService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the advertisement service, used by the advertisement presenter factory.
     */
    private static class GetAdvertisementServiceProvider implements
            Provider<AdvertisementService> {
        private final ApplicationComponent applicationComponent;

        GetAdvertisementServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AdvertisementService get() {
            return Preconditions.checkNotNull(applicationComponent.getAdvertisementService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the favorites service, shared by the advertisement and map presenters.
     */
    private static class GetFavoritesServiceProvider implements Provider<FavoritesService> {
        private final ApplicationComponent applicationComponent;

        GetFavoritesServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FavoritesService get() {
            return Preconditions.checkNotNull(applicationComponent.getFavoritesService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the share service, used only by the advertisement presenter.
     */
    private static class GetShareServiceProvider implements Provider<ShareService> {
        private final ApplicationComponent applicationComponent;

        GetShareServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ShareService get() {
            return Preconditions.checkNotNull(applicationComponent.getShareService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the location-area service for the filter presenter.
     */
    private static class GetLocationAreaServiceProvider implements
            Provider<LocationAreaService> {
        private final ApplicationComponent applicationComponent;

        GetLocationAreaServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationAreaService get() {
            return Preconditions.checkNotNull(applicationComponent.getLocationAreaService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider view of the city service for the filter presenter; like the others it forwards each
     * get() and throws on null.
     */
    private static class GetCityServiceProvider implements Provider<CityService> {
        private final ApplicationComponent applicationComponent;

        GetCityServiceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CityService get() {
            return Preconditions.checkNotNull(applicationComponent.getCityService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
