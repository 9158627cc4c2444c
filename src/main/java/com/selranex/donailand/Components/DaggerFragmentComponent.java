/*
 * Wires the app's fragments to their presenters, list adapters and layout managers by filling
 * their injectable fields on request. A Builder takes a FragmentModule and an
 * ApplicationComponent, and build() will not go on unless both are present. The FragmentModule
 * supplies per-fragment objects such as the activity context, view interfaces and composite
 * disposables. The ApplicationComponent supplies shared services, preferences, context and the
 * message DAO. Each public inject overload forwards to a private inject method, which calls
 * private get methods to assemble every dependency at that moment and passes it to the fragment's
 * members injector. The component keeps no results between calls, so each injection asks both
 * sources again.
 */
package com.selranex.donailand.Components;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selranex.donailand.Extra.RtlGridLayoutManager;
import com.selranex.donailand.Modules.FragmentModule;
import com.selranex.donailand.Modules.FragmentModule_ProvideActivationInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideActivityContextFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideAdapterAdvertisementFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideAdapterCategoryFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideAdapterMessageFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideAdapterMyAdvertisementFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideCompositeDisposableFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentFavoriteInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentHomeInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentLevelFiveInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentLevelFourInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentLevelOneInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentLevelThreeInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentLevelTwoInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentMessageCenterInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentProfileInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideFragmentVitrineInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideLinearLayoutManagerFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideLoginInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideRegisterUserInfoInterfaceFactory;
import com.selranex.donailand.Modules.FragmentModule_ProvideRtlGridLayoutManagerFactory;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.ActivationPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.FragmentActivation;
import com.selranex.donailand.ViewPresenter.Fragments.Activation.FragmentActivation_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavorite;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavoritePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Favorite.FragmentFavorite_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHomePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin;
import com.selranex.donailand.ViewPresenter.Fragments.Login.FragmentLogin_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.Login.LoginPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenter;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenterPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenter_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisements;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisementsPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements.FragmentMyAdvertisements_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFive;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFivePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFivePresenter_Factory;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFive.FragmentLevelFive_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFour;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFourPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFourPresenter_Factory;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelFour.FragmentLevelFour_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOne;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOnePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOnePresenter_Factory;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelOne.FragmentLevelOne_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThree;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThreePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThreePresenter_Factory;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelThree.FragmentLevelThree_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwo;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwoPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwoPresenter_Factory;
import com.selranex.donailand.ViewPresenter.Fragments.NewAdLevelTwo.FragmentLevelTwo_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfile;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfilePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Profile.FragmentProfile_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.FragmentRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.FragmentRegisterUserInfo_MembersInjector;
import com.selranex.donailand.ViewPresenter.Fragments.RegisterUserInfo.RegisterUserInfoPresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrine;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrinePresenter;
import com.selranex.donailand.ViewPresenter.Fragments.Vitrine.FragmentVitrine_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements FragmentComponent with one inject overload per supported fragment type. Instances
 * come only from Builder.build(), because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of fragment-level objects, copied from the Builder in initialize and never reassigned
   * afterwards. Each get method passes it to the module's static proxy methods rather than calling
   * the module directly.
   */
  private FragmentModule fragmentModule;

  /**
   * Source of application-wide dependencies. Its getters are called lazily inside the get methods,
   * so a null service shows up at inject time, not when the component is built.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Only reachable from Builder.build(), which has already checked that both builder fields are
   * non-null.
   */
  private DaggerFragmentComponent(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Entry point for creating a component: set both dependencies on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new FragmentHomePresenter on every call. Argument order is fixed by its constructor:
   * activity context, view interface, composite disposable, category service, advertisement
   * service. If either service getter returns null, checkNotNull throws a NullPointerException
   * carrying the given message instead of passing null into the presenter.
   */
  private FragmentHomePresenter getFragmentHomePresenter() {
    return new FragmentHomePresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideFragmentHomeInterfaceFactory.proxyProvideFragmentHomeInterface(fragmentModule),
        FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getCategoryService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getAdvertisementService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Asks the module for the activity context and then for a category adapter built with it.
   * Whether repeated calls return the same adapter is decided inside FragmentModule, not here.
   */
  private AdapterCategory getAdapterCategory() {
    return FragmentModule_ProvideAdapterCategoryFactory.proxyProvideAdapterCategory(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * The same advertisement-adapter path feeds FragmentHome, FragmentVitrine and FragmentFavorite.
   * Each of them triggers its own call through the module.
   */
  private AdapterAdvertisement getAdapterAdvertisement() {
    return FragmentModule_ProvideAdapterAdvertisementFactory.proxyProvideAdapterAdvertisement(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * Shared by several inject methods. FragmentMessageCenter receives this object under its message
   * layout manager field rather than a linear layout manager field.
   */
  private LinearLayoutManager getLinearLayoutManager() {
    return FragmentModule_ProvideLinearLayoutManagerFactory.proxyProvideLinearLayoutManager(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * Used only by injectFragmentHome, which also receives a separate linear layout manager from its
   * own module call.
   */
  private RtlGridLayoutManager getRtlGridLayoutManager() {
    return FragmentModule_ProvideRtlGridLayoutManagerFactory.proxyProvideRtlGridLayoutManager(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * Unlike the home presenter, this one takes only the vitrine service from the application
   * component.
   */
  private FragmentVitrinePresenter getFragmentVitrinePresenter() {
    return new FragmentVitrinePresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideFragmentVitrineInterfaceFactory.proxyProvideFragmentVitrineInterface(fragmentModule),
        FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getVitrineService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes its context from applicationComponent.getContext() rather than the module's activity
   * context, as the login and register presenters also do. Swapping the source would change which
   * context the presenter holds.
   */
  private ActivationPresenter getActivationPresenter() {
    return new ActivationPresenter(
        Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        FragmentModule_ProvideActivationInterfaceFactory.proxyProvideActivationInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs both the favorites service and shared preferences. Each is null-checked separately, so
   * the exception message alone does not say which getter failed; the stack trace does.
   */
  private FragmentFavoritePresenter getFragmentFavoritePresenter() {
    return new FragmentFavoritePresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideFragmentFavoriteInterfaceFactory.proxyProvideFragmentFavoriteInterface(fragmentModule),
        FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getFavoritesService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes through a static factory method instead of a constructor. Its parameter order differs
   * from the home presenter: context, disposable, view interface, then category service.
   */
  private FragmentLevelOnePresenter getFragmentLevelOnePresenter() {
    return FragmentLevelOnePresenter_Factory.newFragmentLevelOnePresenter(FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule), FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule), FragmentModule_ProvideFragmentLevelOneInterfaceFactory.proxyProvideFragmentLevelOneInterface(fragmentModule), Preconditions.checkNotNull(applicationComponent.getCategoryService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes no composite disposable and only shared preferences from the application component. The
   * three arguments must stay in the factory's declared order.
   */
  private FragmentLevelTwoPresenter getFragmentLevelTwoPresenter() {
    return FragmentLevelTwoPresenter_Factory.newFragmentLevelTwoPresenter(FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule), FragmentModule_ProvideFragmentLevelTwoInterfaceFactory.proxyProvideFragmentLevelTwoInterface(fragmentModule), Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Has the widest set of application dependencies among the level presenters: shared preferences,
   * location area service and city service. Each is null-checked in the order they are passed.
   */
  private FragmentLevelThreePresenter getFragmentLevelThreePresenter() {
    return FragmentLevelThreePresenter_Factory.newFragmentLevelThreePresenter(FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule), FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule), FragmentModule_ProvideFragmentLevelThreeInterfaceFactory.proxyProvideFragmentLevelThreeInterface(fragmentModule), Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getLocationAreaService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.getCityService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Depends only on fragment-module objects, so this path never touches applicationComponent and
   * cannot hit a null-service check.
   */
  private FragmentLevelFourPresenter getFragmentLevelFourPresenter() {
    return FragmentLevelFourPresenter_Factory.newFragmentLevelFourPresenter(FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule), FragmentModule_ProvideFragmentLevelFourInterfaceFactory.proxyProvideFragmentLevelFourInterface(fragmentModule));
  }

  /**
   * Pairs the module's context, disposable and level-five view interface with the advertisement
   * service. The factory's parameter order puts the disposable before the interface.
   */
  private FragmentLevelFivePresenter getFragmentLevelFivePresenter() {
    return FragmentLevelFivePresenter_Factory.newFragmentLevelFivePresenter(FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule), FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule), FragmentModule_ProvideFragmentLevelFiveInterfaceFactory.proxyProvideFragmentLevelFiveInterface(fragmentModule), Preconditions.checkNotNull(applicationComponent.getAdvertisementService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same dependency shape as the activation presenter: application context, view interface, shared
   * preferences and user service, all but the interface taken from the application component.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        FragmentModule_ProvideLoginInterfaceFactory.proxyProvideLoginInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mirrors the login presenter's four arguments but with the register-user-info view interface
   * from the module.
   */
  private RegisterUserInfoPresenter getRegisterUserInfoPresenter() {
    return new RegisterUserInfoPresenter(
        Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        FragmentModule_ProvideRegisterUserInfoInterfaceFactory.proxyProvideRegisterUserInfoInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Receives the message DAO in addition to preferences and the user service. Order here is
   * context, disposable, view interface, which differs from the home and favorite presenters.
   */
  private FragmentProfilePresenter getFragmentProfilePresenter() {
    return new FragmentProfilePresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule),
        FragmentModule_ProvideFragmentProfileInterfaceFactory.proxyProvideFragmentProfileInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getMessageDao(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest presenter in the component, with seven arguments. Four of them (preferences, user,
   * config and payment services) are each null-checked before construction begins.
   */
  private FragmentMyAdvertisementsPresenter getFragmentMyAdvertisementsPresenter() {
    return new FragmentMyAdvertisementsPresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(fragmentModule),
        FragmentModule_ProvideFragmentMyAdvertisementsInterfaceFactory.proxyProvideFragmentMyAdvertisementsInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getSharePref(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getUserService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getConfigService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(applicationComponent.getPaymentService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only injectFragmentMyAdvertisements uses this adapter. The activity context is fetched again
   * from the module for it.
   */
  private AdapterMyAdvertisement getAdapterMyAdvertisement() {
    return FragmentModule_ProvideAdapterMyAdvertisementFactory.proxyProvideAdapterMyAdvertisement(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * Takes no composite disposable. Its data comes through the message DAO from the application
   * component.
   */
  private FragmentMessageCenterPresenter getFragmentMessageCenterPresenter() {
    return new FragmentMessageCenterPresenter(
        FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule),
        FragmentModule_ProvideFragmentMessageCenterInterfaceFactory.proxyProvideFragmentMessageCenterInterface(fragmentModule),
        Preconditions.checkNotNull(applicationComponent.getMessageDao(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The message adapter is injected after the presenter in injectFragmentMessageCenter, unlike the
   * other list screens, where the presenter comes last.
   */
  private AdapterMessage getAdapterMessage() {
    return FragmentModule_ProvideAdapterMessageFactory.proxyProvideAdapterMessage(fragmentModule, FragmentModule_ProvideActivityContextFactory.proxyProvideActivityContext(fragmentModule));
  }

  /**
   * Copies the two references out of the builder. Calling build() twice on one Builder produces
   * two components that share the same module and application component.
   */
  private void initialize(final Builder builder) {
      this.fragmentModule = builder.fragmentModule;
      this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Sets each field through the members injector in this order. If building the presenter throws
   * because a service is null, the layout managers and adapters set before it stay assigned on the
   * fragment.
   */
  private FragmentHome injectFragmentHome(FragmentHome instance) {
    FragmentHome_MembersInjector.injectRtlGridLayoutManager(instance, getRtlGridLayoutManager());
    FragmentHome_MembersInjector.injectAdapterCategory(instance, getAdapterCategory());
    FragmentHome_MembersInjector.injectAdapterAdvertisement(instance, getAdapterAdvertisement());
    FragmentHome_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
    FragmentHome_MembersInjector.injectPresenter(instance, getFragmentHomePresenter());
    return instance;
  }

  /**
   * Three separate calls, so the adapter, layout manager and presenter are each obtained
   * independently of those given to other fragments.
   */
  private FragmentVitrine injectFragmentVitrine(FragmentVitrine instance) {
    FragmentVitrine_MembersInjector.injectAdapterAdvertisement(instance, getAdapterAdvertisement());
    FragmentVitrine_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
    FragmentVitrine_MembersInjector.injectPresenter(instance, getFragmentVitrinePresenter());
    return instance;
  }

  /**
   * Same field set as the vitrine screen; only the presenter type and its dependencies differ.
   */
  private FragmentFavorite injectFragmentFavorite(FragmentFavorite instance) {
    FragmentFavorite_MembersInjector.injectAdapterAdvertisement(instance, getAdapterAdvertisement());
    FragmentFavorite_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
    FragmentFavorite_MembersInjector.injectPresenter(instance, getFragmentFavoritePresenter());
    return instance;
  }

  /**
   * The five ad-creation level fragments each receive only a presenter, built through that level's
   * factory method.
   */
  private FragmentLevelOne injectFragmentLevelOne(FragmentLevelOne instance) {
    FragmentLevelOne_MembersInjector.injectPresenter(instance, getFragmentLevelOnePresenter());
    return instance;
  }

  /**
   * No adapter or layout manager is injected for this level.
   */
  private FragmentLevelTwo injectFragmentLevelTwo(FragmentLevelTwo instance) {
    FragmentLevelTwo_MembersInjector.injectPresenter(instance, getFragmentLevelTwoPresenter());
    return instance;
  }

  /**
   * Any of the three application-level null checks can abort this injection before the presenter
   * field is set.
   */
  private FragmentLevelThree injectFragmentLevelThree(FragmentLevelThree instance) {
    FragmentLevelThree_MembersInjector.injectPresenter(instance, getFragmentLevelThreePresenter());
    return instance;
  }

  /**
   * This injection cannot fail on an application-component null check, since its presenter uses
   * module objects only.
   */
  private FragmentLevelFour injectFragmentLevelFour(FragmentLevelFour instance) {
    FragmentLevelFour_MembersInjector.injectPresenter(instance, getFragmentLevelFourPresenter());
    return instance;
  }

  /**
   * Presenter construction needs the advertisement service, so a null from that getter stops the
   * injection with a NullPointerException.
   */
  private FragmentLevelFive injectFragmentLevelFive(FragmentLevelFive instance) {
    FragmentLevelFive_MembersInjector.injectPresenter(instance, getFragmentLevelFivePresenter());
    return instance;
  }

  /**
   * Single-field injection. Its presenter's context comes from the application component rather
   * than the module.
   */
  private FragmentLogin injectFragmentLogin(FragmentLogin instance) {
    FragmentLogin_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Uses the activation presenter, which shares its dependency shape with the login presenter.
   */
  private FragmentActivation injectFragmentActivation(FragmentActivation instance) {
    FragmentActivation_MembersInjector.injectPresenter(instance, getActivationPresenter());
    return instance;
  }

  /**
   * Fills only the presenter field, built from the application context, preferences and user
   * service.
   */
  private FragmentRegisterUserInfo injectFragmentRegisterUserInfo(
      FragmentRegisterUserInfo instance) {
    FragmentRegisterUserInfo_MembersInjector.injectPresenter(instance, getRegisterUserInfoPresenter());
    return instance;
  }

  /**
   * Needs the application component to supply non-null preferences, user service and message DAO.
   */
  private FragmentProfile injectFragmentProfile(FragmentProfile instance) {
    FragmentProfile_MembersInjector.injectPresenter(instance, getFragmentProfilePresenter());
    return instance;
  }

  /**
   * The adapter and layout manager are assigned before the presenter, whose seven dependencies are
   * gathered last.
   */
  private FragmentMyAdvertisements injectFragmentMyAdvertisements(
      FragmentMyAdvertisements instance) {
    FragmentMyAdvertisements_MembersInjector.injectAdapterMyAdvertisement(instance, getAdapterMyAdvertisement());
    FragmentMyAdvertisements_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
    FragmentMyAdvertisements_MembersInjector.injectPresenter(instance, getFragmentMyAdvertisementsPresenter());
    return instance;
  }

  /**
   * The presenter is set first here, so a null message DAO aborts before the adapter and layout
   * manager are assigned.
   */
  private FragmentMessageCenter injectFragmentMessageCenter(FragmentMessageCenter instance) {
    FragmentMessageCenter_MembersInjector.injectPresenter(instance, getFragmentMessageCenterPresenter());
    FragmentMessageCenter_MembersInjector.injectAdapterMessage(instance, getAdapterMessage());
    // Receives the same kind of object as other screens' linear layout managers, through a
    // differently named injector method.
    FragmentMessageCenter_MembersInjector.injectMessageLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Each public overload is chosen at compile time from the declared type of the argument. The
   * private method's return value is not needed by callers, so it is discarded.
   */
  @Override
  public void inject(FragmentHome fragment) {
    injectFragmentHome(fragment);
  }

  /**
   * Forwards to injectFragmentVitrine, which assigns the fields on the passed fragment in place.
   */
  @Override
  public void inject(FragmentVitrine fragment) {
    injectFragmentVitrine(fragment);
  }

  /**
   * Forwards to injectFragmentFavorite; the fragment passed in is the one that gets modified.
   */
  @Override
  public void inject(FragmentFavorite fragment) {
    injectFragmentFavorite(fragment);
  }

  /**
   * Level one through five overloads differ only in which private inject method they reach.
   */
  @Override
  public void inject(FragmentLevelOne fragment) {
    injectFragmentLevelOne(fragment);
  }

  @Override
  public void inject(FragmentLevelTwo fragment) {
    injectFragmentLevelTwo(fragment);
  }

  @Override
  public void inject(FragmentLevelThree fragment) {
    injectFragmentLevelThree(fragment);
  }

  @Override
  public void inject(FragmentLevelFour fragment) {
    injectFragmentLevelFour(fragment);
  }

  @Override
  public void inject(FragmentLevelFive fragment) {
    injectFragmentLevelFive(fragment);
  }

  /**
   * Login, activation and register-user-info overloads all lead to presenters built from the
   * application component's context.
   */
  @Override
  public void inject(FragmentLogin fragment) {
    injectFragmentLogin(fragment);
  }

  @Override
  public void inject(FragmentActivation fragment) {
    injectFragmentActivation(fragment);
  }

  @Override
  public void inject(FragmentRegisterUserInfo fragment) {
    injectFragmentRegisterUserInfo(fragment);
  }

  /**
   * Forwards to injectFragmentProfile, which can throw if any of its three application
   * dependencies is null.
   */
  @Override
  public void inject(FragmentProfile fragment) {
    injectFragmentProfile(fragment);
  }

  /**
   * Forwards to injectFragmentMyAdvertisements, which assigns the adapter, layout manager and
   * presenter in that order.
   */
  @Override
  public void inject(FragmentMyAdvertisements fragment) {
    injectFragmentMyAdvertisements(fragment);
  }

  /**
   * Forwards to injectFragmentMessageCenter, which sets the presenter before the adapter and
   * layout manager.
   */
  @Override
  public void inject(FragmentMessageCenter fragment) {
    injectFragmentMessageCenter(fragment);
  }

  /**
   * Collects the two required dependencies. Its private constructor means instances come only from
   * DaggerFragmentComponent.builder().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException, so a field left null at build() can
     * only mean this setter was never called.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same immediate null rejection as the module setter. Calling it again replaces the earlier
     * value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks the module first, so when neither dependency was set the message names
     * FragmentModule. An example message reads "com.selranex.donailand.Modules.FragmentModule must
     * be set".
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // Reached only once the module is present. A missing application component is reported with
      // its own canonical name.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the new component copies both references in initialize.
      return new DaggerFragmentComponent(this);
    }
  }
}
