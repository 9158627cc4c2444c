package com.selranex.donailand.Components;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.selranex.donailand.Database.AppDatabase;
import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Modules.ApplicationModule;
import com.selranex.donailand.Modules.ApplicationModule_ProvideContextFactory;
import com.selranex.donailand.Modules.DatabaseModule;
import com.selranex.donailand.Modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.selranex.donailand.Modules.DatabaseModule_ProvideMessageDaoFactory;
import com.selranex.donailand.Modules.NetModule;
import com.selranex.donailand.Modules.NetModule_GetAdvertisementServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetAppServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetCategoryServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetCityServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetConfigServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetFavoritesServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetLocationAreaServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetPaymentServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetPrizeServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetShareServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetUserServiceFactory;
import com.selranex.donailand.Modules.NetModule_GetVitrineServiceFactory;
import com.selranex.donailand.Modules.NetModule_ProvideGsonFactory;
import com.selranex.donailand.Modules.NetModule_ProvideHttpCacheFactory;
import com.selranex.donailand.Modules.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.selranex.donailand.Modules.NetModule_ProvideOkHttpClientFactory;
import com.selranex.donailand.Modules.NetModule_ProvideRetrofitFactory;
import com.selranex.donailand.Modules.SharedPrefModule;
import com.selranex.donailand.Modules.SharedPrefModule_ProvideSharedPrefFactory;
import com.selranex.donailand.Network.AdvertisementService;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.CategoryService;
import com.selranex.donailand.Network.CityService;
import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.Network.LocationAreaService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.PrizeService;
import com.selranex.donailand.Network.ShareService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.Network.VitrineService;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Wires the four modules into ApplicationComponent. Every binding except Context is wrapped in
 * DoubleCheck. Each is created on first request and then reused for the lifetime of this component
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<SharedPref> provideSharedPrefProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<MessageDao> provideMessageDaoProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CategoryService> getCategoryServiceProvider;

  private Provider<AdvertisementService> getAdvertisementServiceProvider;

  private Provider<LocationAreaService> getLocationAreaServiceProvider;

  private Provider<FavoritesService> getFavoritesServiceProvider;

  private Provider<UserService> getUserServiceProvider;

  private Provider<ShareService> getShareServiceProvider;

  private Provider<PrizeService> getPrizeServiceProvider;

  private Provider<CityService> getCityServiceProvider;

  private Provider<AppService> getAppServiceProvider;

  private Provider<VitrineService> getVitrineServiceProvider;

  private Provider<ConfigService> getConfigServiceProvider;

  private Provider<PaymentService> getPaymentServiceProvider;

  /**
   * Reachable only through Builder.build, so its module checks always run before initialize.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each factory captures the provider fields passed
   * to it at creation time. Moving an assignment below a factory that uses it would hand that
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationModule = builder.applicationModule;
    // The Context factory is not wrapped in DoubleCheck. Each request goes back to
    // ApplicationModule.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    // This single SharedPref instance serves getSharePref and is also passed into the OkHttp
    // client below.
    this.provideSharedPrefProvider =
        DoubleCheck.provider(
            SharedPrefModule_ProvideSharedPrefFactory.create(
                builder.sharedPrefModule, provideContextProvider));
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideAppDatabaseFactory.create(
                builder.databaseModule, provideContextProvider));
    // The DAO is obtained from the cached AppDatabase provider. Requesting the DAO first therefore
    // also builds the database.
    this.provideMessageDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideMessageDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
    this.provideHttpCacheProvider =
        DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(builder.netModule));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptorFactory.create(builder.netModule));
    // The client depends on the cache, logging interceptor and SharedPref providers. All three
    // must already be assigned above.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClientFactory.create(
                builder.netModule,
                provideHttpCacheProvider,
                provideHttpLoggingInterceptorProvider,
                provideSharedPrefProvider));
    // One Retrofit, built from the cached Gson and client, backs every service provider that
    // follows.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideOkHttpClientProvider));
    // Each service is created from the shared Retrofit on first request and kept for the
    // component's lifetime.
    this.getCategoryServiceProvider =
        DoubleCheck.provider(
            NetModule_GetCategoryServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getAdvertisementServiceProvider =
        DoubleCheck.provider(
            NetModule_GetAdvertisementServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    this.getLocationAreaServiceProvider =
        DoubleCheck.provider(
            NetModule_GetLocationAreaServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    this.getFavoritesServiceProvider =
        DoubleCheck.provider(
            NetModule_GetFavoritesServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getUserServiceProvider =
        DoubleCheck.provider(
            NetModule_GetUserServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getShareServiceProvider =
        DoubleCheck.provider(
            NetModule_GetShareServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getPrizeServiceProvider =
        DoubleCheck.provider(
            NetModule_GetPrizeServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getCityServiceProvider =
        DoubleCheck.provider(
            NetModule_GetCityServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getAppServiceProvider =
        DoubleCheck.provider(
            NetModule_GetAppServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getVitrineServiceProvider =
        DoubleCheck.provider(
            NetModule_GetVitrineServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getConfigServiceProvider =
        DoubleCheck.provider(
            NetModule_GetConfigServiceFactory.create(builder.netModule, provideRetrofitProvider));
    this.getPaymentServiceProvider =
        DoubleCheck.provider(
            NetModule_GetPaymentServiceFactory.create(builder.netModule, provideRetrofitProvider));
  }

  @Override
  public AdvertisementService getAdvertisementService() {
    return getAdvertisementServiceProvider.get();
  }

  @Override
  public AppService getAppService() {
    return getAppServiceProvider.get();
  }

  @Override
  public CategoryService getCategoryService() {
    return getCategoryServiceProvider.get();
  }

  @Override
  public CityService getCityService() {
    return getCityServiceProvider.get();
  }

  @Override
  public ConfigService getConfigService() {
    return getConfigServiceProvider.get();
  }

  @Override
  public Context getContext() {
    // This calls the module directly rather than a cached provider, so each call returns whatever
    // ApplicationModule supplies at that moment.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public FavoritesService getFavoritesService() {
    return getFavoritesServiceProvider.get();
  }

  @Override
  public LocationAreaService getLocationAreaService() {
    return getLocationAreaServiceProvider.get();
  }

  @Override
  public MessageDao getMessageDao() {
    return provideMessageDaoProvider.get();
  }

  @Override
  public PaymentService getPaymentService() {
    return getPaymentServiceProvider.get();
  }

  @Override
  public PrizeService getPrizeService() {
    return getPrizeServiceProvider.get();
  }

  @Override
  public SharedPref getSharePref() {
    return provideSharedPrefProvider.get();
  }

  @Override
  public ShareService getShareService() {
    return getShareServiceProvider.get();
  }

  @Override
  public UserService getUserService() {
    return getUserServiceProvider.get();
  }

  @Override
  public VitrineService getVitrineService() {
    return getVitrineServiceProvider.get();
  }

  @Override
  public void inject(Application application) {}

  public static final class Builder {
    private ApplicationModule applicationModule;

    private SharedPrefModule sharedPrefModule;

    private DatabaseModule databaseModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Setters reject null at once through Preconditions.checkNotNull. Calling a setter twice keeps
     * the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * ApplicationModule and NetModule have no default and must be supplied, or build throws
     * IllegalStateException. SharedPrefModule and DatabaseModule fall back to their no-argument
     * constructors when omitted.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }
  }
}
