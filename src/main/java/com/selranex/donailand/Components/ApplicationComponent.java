package com.selranex.donailand.Components;

import android.app.Application;
import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Modules.ApplicationModule;
import com.selranex.donailand.Modules.DatabaseModule;
import com.selranex.donailand.Modules.NetModule;
import com.selranex.donailand.Modules.SharedPrefModule;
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
import com.selranex.donailand.Scopes.ApplicationContext;
import com.selranex.donailand.SharedPreferences.SharedPref;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton root component. Dependent components such as ActivityComponent can reach only the
 * getters declared below. A binding with no getter here cannot be injected into activities.
 */
@Singleton
@Component(modules = {ApplicationModule.class , NetModule.class, SharedPrefModule.class, DatabaseModule.class})
public interface ApplicationComponent
{
    // The ApplicationContext qualifier keeps this binding separate from any activity Context.
    @ApplicationContext
    Context getContext();
    void inject(Application application);

    CategoryService getCategoryService();
    AdvertisementService getAdvertisementService();
    LocationAreaService getLocationAreaService();
    FavoritesService getFavoritesService();
    UserService getUserService();
    ShareService getShareService();
    PrizeService getPrizeService();
    CityService getCityService();
    AppService getAppService();
    VitrineService getVitrineService();
    ConfigService getConfigService();
    PaymentService getPaymentService();

    SharedPref getSharePref();
    MessageDao getMessageDao();
}
