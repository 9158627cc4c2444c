/*
 * Builds the app's HTTP stack as singleton bindings: a 10 MiB disk cache and a client with a
 * token-adding interceptor feed one Retrofit instance, and that Retrofit turns each REST interface
 * in the Network package into a proxy. Every provider here is @Singleton, so within a component
 * the cache, Gson, client, Retrofit and each service are made once and shared. The base URL comes
 * from the string resource base_url, bodies are converted with Gson, and service methods may
 * return RxJava 2 types through the call adapter.
 */
package com.selranex.donailand.Modules;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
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
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    /**
     * Retrofit.create returns a proxy that turns the interface's annotated methods into HTTP calls
     * over the shared client. Every service below follows this pattern, so adding a service needs
     * only another method of this shape.
     */
    @Singleton
    @Provides
    public AdvertisementService getAdvertisementService(Retrofit retrofit) {
        return retrofit.create(AdvertisementService.class);
    }

    @Singleton
    @Provides
    public AppService getAppService(Retrofit retrofit) {
        return retrofit.create(AppService.class);
    }

    @Singleton
    @Provides
    public CategoryService getCategoryService(Retrofit retrofit) {
        return retrofit.create(CategoryService.class);
    }

    @Singleton
    @Provides
    public CityService getCityService(Retrofit retrofit) {
        return retrofit.create(CityService.class);
    }

    @Singleton
    @Provides
    public ConfigService getConfigService(Retrofit retrofit) {
        return retrofit.create(ConfigService.class);
    }

    @Singleton
    @Provides
    public FavoritesService getFavoritesService(Retrofit retrofit) {
        return retrofit.create(FavoritesService.class);
    }

    @Singleton
    @Provides
    public LocationAreaService getLocationAreaService(Retrofit retrofit) {
        return retrofit.create(LocationAreaService.class);
    }

    @Singleton
    @Provides
    public PaymentService getPaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

    @Singleton
    @Provides
    public PrizeService getPrizeService(Retrofit retrofit) {
        return retrofit.create(PrizeService.class);
    }

    @Singleton
    @Provides
    public ShareService getShareService(Retrofit retrofit) {
        return retrofit.create(ShareService.class);
    }

    @Singleton
    @Provides
    public UserService getUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    public VitrineService getVitrineService(Retrofit retrofit) {
        return retrofit.create(VitrineService.class);
    }

    @Singleton
    @Provides
    public Cache provideCache(@ApplicationContext Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts stored responses once the cache
        // exceeds this size. The directory is the app's cache dir, which Android may clear when
        // storage runs low.
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        // Default Gson settings: field names become JSON keys unchanged, and null fields are left
        // out when serializing.
        return new GsonBuilder().create();
    }

    @Singleton
    @Provides
    public HttpLoggingInterceptor provideLogger() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY records request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, SharedPref appPreferences) {
        // Connect timeout is one minute and read and write timeouts are two minutes each, far
        // above OkHttp's 10-second defaults. Slow links therefore wait longer before failing into
        // the cache fallback below.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(chain -> {
                    try {
                        String token = appPreferences.getToken();
                        // An empty token sends the request unchanged. If getToken returns null,
                        // isEmpty throws NullPointerException and the catch block takes over as it
                        // would for a network failure.
                        if (!token.isEmpty()) {
                            // The header value is the literal prefix "bearer " plus the token; for
                            // example, token abc123 gives "bearer abc123".
                            Request request = chain.request().newBuilder()
                                    .addHeader("Authorization", "bearer " + token)
                                    .build();

                            Response response = chain.proceed(request);

                            return response;
                        } else {
                            return chain.proceed(chain.request());

                        }
                    } catch (Exception e) {
                        // Fall back to cached responses up to four weeks old
                        Request offlineRequest = chain.request().newBuilder()
                                .addHeader("Cache-Control", "public, only-if-cached," + " max-stale=" + 2419200).build();
                        // The retry is rebuilt from chain.request(), so it carries no
                        // Authorization header. If no suitable response is cached, OkHttp answers
                        // with a 504 instead of going to the network. An exception thrown here
                        // reaches the caller.
                        return chain.proceed(offlineRequest);

                    }
                })
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(@ApplicationContext Context context, Gson gson, OkHttpClient okHttpClient) {
        // Retrofit.Builder rejects a base URL whose path does not end in '/', so the base_url
        // resource must keep its trailing slash. The Gson converter handles request and response
        // bodies, and the RxJava 2 adapter lets service methods return Observable-style types.
        return new Retrofit.Builder()
                .baseUrl(context.getResources().getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
