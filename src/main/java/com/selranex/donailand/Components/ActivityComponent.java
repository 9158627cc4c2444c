package com.selranex.donailand.Components;

import com.selranex.donailand.Modules.ActivityModule;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMap;
import com.selranex.donailand.ViewPresenter.Activities.EditAdvertisement.ActivityEditAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.NewAdvertisement.ActivityNewAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrize;

import dagger.Component;

/**
 * Activity-scoped component built on top of ApplicationComponent. Activities see only
 * ActivityModule bindings plus the provision methods ApplicationComponent exposes, so any
 * application dependency they need must have a getter there.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class , modules = ActivityModule.class)
public interface ActivityComponent
{
    /**
     * Each activity must call its own inject overload to get its fields. A new activity needs a
     * new overload here.
     */
    void inject(ActivityHome activityHome);
    void inject(ActivityAdvertisement activityAdvertisement);
    void inject(ActivityAdvertisementOnMap activityAdvertisementOnMap);
    void inject(ActivityFilter activityFilter);
    void inject(ActivityEditAdvertisement activityEditAdvertisement);
    void inject(ActivityTurnPointToPrize activityTurnPointToPrize);
    void inject(ActivityNewAdvertisement activityNewAdvertisement);

}
