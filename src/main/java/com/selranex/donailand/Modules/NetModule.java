/*
 * Builds the networking stack for the object graph. Gson, a disk cache and a logging interceptor
 * feed one OkHttpClient, and that client plus Gson configure a single Retrofit bound to the
 * constructor's base URL. Each service interface is then created from that shared Retrofit, so all
 * services share the same timeouts, cache and auth handling. Every provider here is @Singleton, so
 * each object is built once per component. The token is read from SharedPref on every request, so
 * a token saved later applies without rebuilding the client.
 */
package com.selranex.donailand.Modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.selranex.donailand.App.DonailandApplication;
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

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {
    /**
     * Passed to Retrofit in provideRetrofit. Retrofit rejects a base URL that has path segments
     * but does not end in "/".
     */
    String baseUrl;
    /**
     * Only used for its cache directory in provideHttpCache, so it must be non-null by the time
     * the cache is first requested.
     */
    DonailandApplication application;

    public NetModule(DonailandApplication application, String baseUrl) {
        this.baseUrl = baseUrl;
        this.application = application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps camelCase fields to snake_case keys in both directions: a field userName is written
        // and read as "user_name".
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    Cache provideHttpCache() {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the disk limit past which OkHttp evicts older
        // cached responses.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BODY logs request and response lines, headers and full bodies for each call.
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    public AdvertisementService getAdvertisementService(Retrofit retrofit) {
        return retrofit.create(AdvertisementService.class);
    }

    @Provides
    @Singleton
    public AppService getAppService(Retrofit retrofit) {
        return retrofit.create(AppService.class);
    }

    @Provides
    @Singleton
    public CategoryService getCategoryService(Retrofit retrofit) {
        return retrofit.create(CategoryService.class);
    }

    @Provides
    @Singleton
    public CityService getCityService(Retrofit retrofit) {
        return retrofit.create(CityService.class);
    }

    @Provides
    @Singleton
    public ConfigService getConfigService(Retrofit retrofit) {
        return retrofit.create(ConfigService.class);
    }

    @Provides
    @Singleton
    public FavoritesService getFavoritesService(Retrofit retrofit) {
        return retrofit.create(FavoritesService.class);
    }

    @Provides
    @Singleton
    public LocationAreaService getLocationAreaService(Retrofit retrofit) {
        return retrofit.create(LocationAreaService.class);
    }

    @Provides
    @Singleton
    public PaymentService getPaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

    @Provides
    @Singleton
    public PrizeService getPrizeService(Retrofit retrofit) {
        return retrofit.create(PrizeService.class);
    }

    @Provides
    @Singleton
    public ShareService getShareService(Retrofit retrofit) {
        return retrofit.create(ShareService.class);
    }

    @Provides
    @Singleton
    public UserService getUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    public VitrineService getVitrineService(Retrofit retrofit) {
        return retrofit.create(VitrineService.class);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor loggingInterceptor, final SharedPref sharedPref) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .cache(cache)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                // Logged before the Authorization header is attached, so the token stays out of the log
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response;
                        try {
                            // An empty token sends the request unchanged, with no Authorization
                            // header.
                            if (!sharedPref.getToken().isEmpty()) {
                                Request request = chain.request().newBuilder()
                                        .addHeader("Authorization", "bearer " + sharedPref.getToken())
                                        .build();
                                response = chain.proceed(request);
                            } else {
                                response = chain.proceed(chain.request());
                            }
                        } catch (Exception e) {
                            // On failure, retry served from the cache only
                            int maxStale = 60 * 60 * 24 * 28;

                            // Any exception from the try lands here, including one from getToken.
                            // The retry starts again from chain.request(), so it carries no
                            // Authorization header. maxStale is 60*60*24*28 = 2,419,200 seconds,
                            // or 28 days. With only-if-cached, OkHttp answers from the cache alone
                            // and returns 504 when no usable entry exists.
                            Request request = chain.request().newBuilder()
                                    .addHeader("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                                    .build();
                            // If this second proceed also throws, the exception leaves intercept
                            // and the call fails.
                            response = chain.proceed(request);
                        }
                        return response;
                    }
                });
        return builder.build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types such as Observable
        // or Single.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }
}
