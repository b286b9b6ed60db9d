/*
 * Wires the app's object graph with the Dagger runtime classes: a root component holds memoized
 * app-wide services, one activity component per MainActivity injection adds billing, and nested
 * flow and screen components create a presenter for each fragment. Callers start with
 * builder().app(app).build() and then inject(App), which installs an activity injector whose only
 * key is MainActivity. Android injection then asks each level's dispatching injector for a fresh
 * builder, seeds it with the instance, builds a child component and injects the instance. Objects
 * behind DoubleCheck live as long as the component that holds them, while every create method
 * builds new objects on each call.
 */
package com.valrenia.athylps.di;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.valrenia.athylps.App;
import com.valrenia.athylps.di.modules.AnalyticsFactory;
import com.valrenia.athylps.di.modules.BillingManagerFactory;
import com.valrenia.athylps.di.modules.CiceroneFactory;
import com.valrenia.athylps.di.modules.CiceroneModule;
import com.valrenia.athylps.di.modules.CombinationsCarouselFragmentSubcomponent;
import com.valrenia.athylps.di.modules.CombinationsListFragmentSubcomponent;
import com.valrenia.athylps.di.modules.CombinationsSubcomponent;
import com.valrenia.athylps.di.modules.CrashlyticsFactory;
import com.valrenia.athylps.di.modules.LocalCiceroneFactory;
import com.valrenia.athylps.di.modules.ExerciseCombinationsFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExerciseCombinationsModule;
import com.valrenia.athylps.di.modules.CombinationsModeFactory;
import com.valrenia.athylps.di.modules.ExerciseCombinationsRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.CombinationsStorageFactory;
import com.valrenia.athylps.di.modules.CombinationsTimerFactory;
import com.valrenia.athylps.di.modules.ExerciseOddsFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExerciseOddsModule;
import com.valrenia.athylps.di.modules.OddsModeFactory;
import com.valrenia.athylps.di.modules.ExerciseOddsRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.OddsStorageFactory;
import com.valrenia.athylps.di.modules.OddsTimerFactory;
import com.valrenia.athylps.di.modules.ExerciseOutsFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExerciseOutsModule;
import com.valrenia.athylps.di.modules.OutsModeFactory;
import com.valrenia.athylps.di.modules.ExerciseOutsRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.OutsStorageFactory;
import com.valrenia.athylps.di.modules.OutsTimerFactory;
import com.valrenia.athylps.di.modules.ExercisePageFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExercisePotOddsFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExercisePotOddsModule;
import com.valrenia.athylps.di.modules.PotOddsModeFactory;
import com.valrenia.athylps.di.modules.ExercisePotOddsRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.PotOddsStorageFactory;
import com.valrenia.athylps.di.modules.PotOddsTimerFactory;
import com.valrenia.athylps.di.modules.ExerciseShouldCallFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExerciseShouldCallModule;
import com.valrenia.athylps.di.modules.ShouldCallModeFactory;
import com.valrenia.athylps.di.modules.ExerciseShouldCallRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ShouldCallStorageFactory;
import com.valrenia.athylps.di.modules.ShouldCallTimerFactory;
import com.valrenia.athylps.di.modules.ExerciseWinnerFragmentSubcomponent;
import com.valrenia.athylps.di.modules.WinnerModule;
import com.valrenia.athylps.di.modules.WinnerModeFactory;
import com.valrenia.athylps.di.modules.ExerciseWinnerRulesFragmentSubcomponent;
import com.valrenia.athylps.di.modules.WinnerStorageFactory;
import com.valrenia.athylps.di.modules.WinnerTimerFactory;
import com.valrenia.athylps.di.modules.ExercisesCarouselFragmentSubcomponent;
import com.valrenia.athylps.di.modules.ExercisesListSubcomponent;
import com.valrenia.athylps.di.modules.ExercisesSubcomponent;
import com.valrenia.athylps.di.modules.FirebaseAnalyticsFactory;
import com.valrenia.athylps.di.modules.GsonFactory;
import com.valrenia.athylps.di.modules.LauncherSubcomponent;
import com.valrenia.athylps.di.modules.MainActivitySubcomponent;
import com.valrenia.athylps.di.modules.MainMenuSubcomponent;
import com.valrenia.athylps.di.modules.NavigatorHolderFactory;
import com.valrenia.athylps.di.modules.PreferencesModule;
import com.valrenia.athylps.di.modules.LocalNavigatorHolderFactory;
import com.valrenia.athylps.di.modules.LocalRouterFactory;
import com.valrenia.athylps.di.modules.BillingRepositoryFactory;
import com.valrenia.athylps.di.modules.RemoteConfigInitializerFactory;
import com.valrenia.athylps.di.modules.RepositoryFactory;
import com.valrenia.athylps.di.modules.ResourceManagerFactory;
import com.valrenia.athylps.di.modules.ReviewManagerFactory;
import com.valrenia.athylps.di.modules.RouterFactory;
import com.valrenia.athylps.di.modules.RulesCarouselFragmentSubcomponent;
import com.valrenia.athylps.di.modules.RulesCombinationsFragmentSubcomponent;
import com.valrenia.athylps.di.modules.RulesListFragmentSubcomponent;
import com.valrenia.athylps.di.modules.RulesSubcomponent;
import com.valrenia.athylps.di.modules.SettingsListFragmentSubcomponent;
import com.valrenia.athylps.di.modules.SettingsSubcomponent;
import com.valrenia.athylps.di.modules.SharedPreferencesFactory;
import com.valrenia.athylps.di.modules.SplashSubcomponent;
import com.valrenia.athylps.di.modules.StatisticSubcomponent;
import com.valrenia.athylps.di.modules.StatisticsModule;
import com.valrenia.athylps.di.modules.StatisticsStorageFactory;
import com.valrenia.athylps.di.modules.CompetitionStringsFactory;
import com.valrenia.athylps.di.modules.ToolbarTimerFactory;
import com.valrenia.athylps.presentation.combinations.CombinationsFragment;
import com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragment;
import com.valrenia.athylps.presentation.combinations.list.CombinationsListFragment;
import com.valrenia.athylps.presentation.common.FlowFragmentInjector;
import com.valrenia.athylps.presentation.exercises.ExercisesFragment;
import com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselFragment;
import com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePageFragment;
import com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragment;
import com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesFragment;
import com.valrenia.athylps.presentation.exercises.common.ExerciseFragment;
import com.valrenia.athylps.presentation.exercises.list.ExercisesListFragment;
import com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragment;
import com.valrenia.athylps.presentation.exercises.odds.rules.ExerciseOddsRulesFragment;
import com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragment;
import com.valrenia.athylps.presentation.exercises.outs.rules.ExerciseOutsRulesFragment;
import com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragment;
import com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragment;
import com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesFragment;
import com.valrenia.athylps.presentation.exercises.statistics.StatisticFragment;
import com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragment;
import com.valrenia.athylps.presentation.exercises.winner.rules.ExerciseWinnerRulesFragment;
import com.valrenia.athylps.presentation.launcher.LauncherFragment;
import com.valrenia.athylps.presentation.main.MainActivity;
import com.valrenia.athylps.presentation.mainmenu.MainMenuFragment;
import com.valrenia.athylps.presentation.rules.RulesFragment;
import com.valrenia.athylps.presentation.rules.carousel.RulesCarouselFragment;
import com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragment;
import com.valrenia.athylps.presentation.rules.list.RulesListFragment;
import com.valrenia.athylps.presentation.settings.SettingsFragment;
import com.valrenia.athylps.presentation.settings.list.SettingsListFragment;
import com.valrenia.athylps.presentation.splash.SplashFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

/**
 * Application component.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Memoized at the root, so every local router and every local navigator holder built anywhere in
   * this component tree comes from this one Cicerone instance, across the Launcher, Rules,
   * Combinations, Exercises and Settings flows alike.
   */
  private Provider<Cicerone<Router>> localCiceroneProvider;

  /**
   * Backs both the global routers handed to presenters and the navigator holder given to
   * MainActivity; because it is memoized, all of them refer to the same Cicerone instance for the
   * life of the root component.
   */
  private Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Created lazily from the App on the first get() and then reused by every consumer:
   * MainPresenter, the flow fragments, the preference objects, each EventLogger and the exercise
   * analytics tracker.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Read only by createMainPresenter; memoization means a second MainActivity injection gets the
   * same ReviewManager as the first.
   */
  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  /**
   * Its only consumer is BillingManagerFactory in the activity component, which receives the
   * provider itself rather than an instance, so the crash reporter is not created until something
   * calls get() on it.
   */
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Shared by hint formatters, exercise mappers, keyboard strings, statistics titles, page mappers
   * and the competition strings provider, so resource lookups everywhere go through one
   * ResourceManager.
   */
  private Provider<com.valrenia.athylps.resources.ResourceManager> resourceManagerProvider;

  /**
   * Read only when a StatisticsStorage is built, by the statistics screen and by every exercise
   * screen's statistics recorder, so all of them serialize with the same Gson instance.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Typed as Stateful but built by BillingRepositoryFactory; the one root-scoped instance is
   * handed to each exercise mapper that takes it, regardless of which activity component built the
   * mapper.
   */
  private Provider<com.valrenia.athylps.resources.state.Stateful> adStateProvider;

  /**
   * Read only by createMainPresenter; the same instance is reused if MainActivity is injected
   * again.
   */
  private Provider<com.valrenia.athylps.remoteconfig.RemoteConfigInitializer> remoteConfigInitializerProvider;

  /**
   * Wraps the App from the builder so that factories expecting a Provider can take it; it is cast
   * to a raw Provider where it is passed.
   */
  private Provider<App> appProvider;

  /**
   * Memoized, so every PreferencesStore built by createPreferencesStore wraps this same
   * SharedPreferences object even though each store is a new object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each get() returns a new ActivityComponentBuilder; the provider is the sole entry of the
   * activity injector map and is also repeated as the first entry of every fragment injector map
   * below.
   */
  private Provider<MainActivitySubcomponent.Builder> activityComponentBuilderProvider;

  /**
   * Kept so the NavigatorHolder and Router factory methods can be called on demand; it is the same
   * module object the two Cicerone providers were built from.
   */
  private CiceroneModule navigationModule;

  /**
   * Passed straight into constructors that take the App, such as preferences, repositories and
   * lesson providers, without going through appProvider.
   */
  private App app;

  /**
   * build() has already replaced missing modules and rejected a missing App, so neither field
   * assigned here is null when initialize runs.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    this.app = builder.app;
    this.navigationModule = builder.navigationModule;
    // Must come after the two field assignments only for consistency; initialize itself reads the
    // modules and App from the builder, not from these fields.
    initialize(builder);
  }

  /**
   * The returned builder needs app(...) before build(); without it build() throws
   * IllegalStateException from checkBuilderRequirement.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  private NavigatorHolder getNavigatorHolder() {
    // Evaluated anew on each call from the memoized global Cicerone, so MainActivity's holder and
    // every global router share the same underlying instance.
    return NavigatorHolderFactory.provideNavigatorHolder(navigationModule,
        ciceroneProvider.get());
  }

  /**
   * Called again for each presenter that needs the global router. Consistency comes from
   * ciceroneProvider being memoized, not from this method.
   */
  private Router getRouter() {
    // Callers are MainPresenter, the main menu presenter and the settings, exercises, combinations
    // and rules flow presenters; each call runs the module's factory method again on the same
    // Cicerone.
    return RouterFactory.provideRouter(navigationModule,
        ciceroneProvider.get());
  }

  private com.valrenia.athylps.settings.FourColorDeckPreference createFourColorDeckPreference() {
    // Gets its own PreferencesStore over the shared SharedPreferences plus the App and the shared
    // analytics; one is built each time inject(App) runs.
    return new com.valrenia.athylps.settings.FourColorDeckPreference(
        app,
        createPreferencesStore(),
        firebaseAnalyticsProvider.get());
  }

  private DispatchingAndroidInjector<Activity> createActivityInjector() {
    // Builds a fresh dispatching injector on each call; the class-keyed map has only MainActivity
    // and the string-keyed map is empty, so injecting any other Activity class makes the injector
    // throw IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newInstance(
        createActivityInjectorFactories(),
        Collections.emptyMap());
  }

  private NavigatorHolder getLocalNavigatorHolder() {
    // Called once per flow fragment injection; because localCiceroneProvider is root-scoped, the
    // holders given to different flows all derive from the same Cicerone.
    return LocalNavigatorHolderFactory.provideNavigatorHolder(
            navigationModule,
            localCiceroneProvider.get());
  }

  private Router getLocalRouter() {
    // Used by flow presenters and by child screens such as lists, pages, splash and each exercise
    // presenter; every result is derived from the one root-scoped local Cicerone.
    return LocalRouterFactory.provideRouter(navigationModule,
        localCiceroneProvider.get());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorFactories() {
    // An immutable one-entry map; the raw Provider cast is needed because a Provider of the typed
    // builder is not assignable to a Provider of a wildcard injector factory under Java's
    // invariant generics.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        MainActivity.class, (Provider) activityComponentBuilderProvider);
  }

  private com.valrenia.athylps.storage.PreferencesStore createPreferencesStore() {
    // A new store on every call around the memoized SharedPreferences, so several stores in one
    // presenter graph still read and write the same preferences object.
    return new com.valrenia.athylps.storage.PreferencesStore(sharedPreferencesProvider.get());
  }

  /**
   * The unchecked warnings come from the raw Provider casts inside the factory calls below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Not memoized on purpose: each get() yields a new builder, so each MainActivity injection
    // builds its own ActivityComponentImpl and therefore its own BillingManager and
    // BillingContract.
    this.activityComponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            // Returning a new builder matters because the dispatching injector seeds it with one
            // activity and then builds it; reusing a builder would carry an earlier activity
            // forward.
            return new ActivityComponentBuilder();
          }
        };

    // Must be assigned before the factories below that take it; the App was already checked
    // non-null by the builder.
    this.appProvider = InstanceFactory.create(builder.app);
    // SharedPreferences are resolved from PreferencesModule and the App on the first get(), then
    // the same object is returned to every later caller.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
           SharedPreferencesFactory.create(builder.preferencesModule, (Provider) appProvider));
    // DoubleCheck is lazy, so none of the services set up here is created during initialize; each
    // appears on its first get() and is then kept.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create((Provider) appProvider));
    // The global Cicerone; memoization is what keeps the router inside MainPresenter and the
    // holder injected into MainActivity attached to one instance.
    this.ciceroneProvider =
        DoubleCheck.provider(CiceroneFactory.create(builder.navigationModule));
    // Built from the App on first use and kept for the root component's lifetime.
    this.reviewManagerProvider =
        DoubleCheck.provider(ReviewManagerFactory.create((Provider) appProvider));
    // This factory and the remote config factory below take no inputs, so their order among these
    // assignments does not matter.
    this.crashlyticsProvider =
        DoubleCheck.provider(CrashlyticsFactory.create());
    this.remoteConfigInitializerProvider =
        DoubleCheck.provider(RemoteConfigInitializerFactory.create());
    // Built from the same CiceroneModule as the global one but held in its own provider, so the
    // local and global Cicerone are distinct objects.
    this.localCiceroneProvider =
        DoubleCheck.provider(LocalCiceroneFactory.create(builder.navigationModule));
    // One ResourceManager built from the App on first use and then shared by every screen
    // component.
    this.resourceManagerProvider =
        DoubleCheck.provider(ResourceManagerFactory.create((Provider) appProvider));
    // Root-scoped, so exercise mappers built under different MainActivity injections receive the
    // same Stateful instance.
    this.adStateProvider =
        DoubleCheck.provider(BillingRepositoryFactory.create());
    // One Gson instance for all statistics storages.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create());
  }

  /**
   * Builds a new activity injector and a new FourColorDeckPreference on every call and hands both
   * to the App's member injector, in that order.
   */
  private App injectApp(App instance) {
    // The activity injector installed here is the only route by which MainActivity reaches
    // ActivityComponentBuilder.
    com.valrenia.athylps.AppInjector.injectActivityInjector(instance, createActivityInjector());
    // The preference built here gets its own PreferencesStore but the shared SharedPreferences and
    // analytics.
    com.valrenia.athylps.AppInjector.injectSettings(instance, createFourColorDeckPreference());
    return instance;
  }

  @Override
  public void inject(App app) {
    // Member injection on the App instance passed in; the App given to the builder is not
    // consulted here.
    injectApp(app);
  }

  private final class ActivityComponentImpl implements MainActivitySubcomponent {
    /**
     * Wraps the seeded activity so BillingManagerFactory can take it as a Provider.
     */
    private Provider<MainActivity> mainActivityProvider;

    /**
     * Memoized per activity component, so the billing manager lives as long as this component and
     * is not shared with another MainActivity injection.
     */
    private Provider<com.valrenia.athylps.resources.billing.BillingManager> billingManagerProvider;

    /**
     * Memoized over the billing manager; MainPresenter and the exercises list and carousel
     * presenters under this activity all receive this same instance.
     */
    private Provider<com.valrenia.athylps.billing.BillingContract> billingContractProvider;

    /**
     * These five flow builder providers feed the fragment maps at this level and at every child
     * level; each get() returns a new builder, so each flow fragment injection builds a new flow
     * component.
     */
    private Provider<LauncherSubcomponent.Builder> launcherFragmentComponentBuilderProvider;

    private Provider<RulesSubcomponent.Builder> rulesFragmentComponentBuilderProvider;

    private Provider<CombinationsSubcomponent.Builder> combinationsFragmentComponentBuilderProvider;

    private Provider<ExercisesSubcomponent.Builder> exercisesFragmentComponentBuilderProvider;

    private Provider<SettingsSubcomponent.Builder> settingsFragmentComponentBuilderProvider;

    private ActivityComponentImpl(ActivityComponentBuilder builder) {
      // Only the providers are set up; the seeded activity is read from the builder inside
      // initialize.
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      // A fresh dispatching injector per call, built from the six-entry map below; MainActivity
      // receives it so its child fragments can be injected.
      return DispatchingAndroidInjector_Factory.newInstance(
          getFragmentInjectors(),
          Collections.emptyMap());
    }

    private com.valrenia.athylps.presentation.main.MainPresenter createMainPresenter() {
      // Combines four root services with the activity-scoped billing contract; the router is the
      // global one, which shares its Cicerone with the holder injected into MainActivity.
      return new com.valrenia.athylps.presentation.main.MainPresenter(
          reviewManagerProvider.get(),
          billingContractProvider.get(),
          remoteConfigInitializerProvider.get(),
          getRouter(),
          firebaseAnalyticsProvider.get());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
      // Six entries: MainActivity and the five flow fragments. The count passed to newMapBuilder
      // is the expected size of the map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
          .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
          .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
          .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
          .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
          .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityComponentBuilder builder) {
      // Each provider below is a plain anonymous class, so its builders are not cached and one
      // flow component exists per injected flow fragment.
      this.launcherFragmentComponentBuilderProvider =
          new Provider<LauncherSubcomponent.Builder>() {
            @Override
            public LauncherSubcomponent.Builder get() {
              return new LauncherFragmentComponentBuilder();
            }
          };

      this.rulesFragmentComponentBuilderProvider =
          new Provider<RulesSubcomponent.Builder>() {
            @Override
            public RulesSubcomponent.Builder get() {
              return new RulesFragmentComponentBuilder();
            }};

      this.combinationsFragmentComponentBuilderProvider =
          new Provider<CombinationsSubcomponent.Builder>() {
            @Override
            public CombinationsSubcomponent.Builder get() {
              return new CombinationsFragmentComponentBuilder();
            }};

      this.exercisesFragmentComponentBuilderProvider =
          new Provider<ExercisesSubcomponent.Builder>() {
            @Override
            public ExercisesSubcomponent.Builder get() {
              return new ExercisesFragmentComponentBuilder();
            }};

      this.settingsFragmentComponentBuilderProvider =
          new Provider<SettingsSubcomponent.Builder>() {
            @Override
            public SettingsSubcomponent.Builder get() {
              return new SettingsFragmentComponentBuilder();
            }};

      // The activity was checked non-null by the builder's build(), so the wrapper holds a real
      // instance.
      this.mainActivityProvider = InstanceFactory.create(builder.mainActivity);

      // BillingManager is built once per activity component from the activity and the root
      // crashlytics provider.
      this.billingManagerProvider =
          DoubleCheck.provider(
              BillingManagerFactory.create(mainActivityProvider, crashlyticsProvider));
      // RepositoryFactory turns the memoized billing manager into the BillingContract; both are
      // memoized, so one manager backs the contract for this activity.
      this.billingContractProvider =
          DoubleCheck.provider(RepositoryFactory.create(billingManagerProvider));
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Holder, fragment injector and presenter are injected in this order; the holder comes from
      // the global Cicerone, as does the router inside the presenter built two steps later.
      com.valrenia.athylps.presentation.main.MainActivityInjector.injectNavigatorHolder(instance, getNavigatorHolder());
      com.valrenia.athylps.presentation.main.MainActivityInjector.injectFragmentInjector(instance, createFragmentInjector());
      com.valrenia.athylps.presentation.main.MainActivityInjector.injectPresenter(instance, createMainPresenter());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      // Called by the dispatching injector with the same activity that was seeded into the
      // builder.
      injectMainActivity(activity);
    }

    private final class SettingsFragmentComponentImpl implements SettingsSubcomponent {
      /**
       * Supplies builders for the settings list screen, the only child this flow adds to the
       * parent map.
       */
      private Provider<SettingsListFragmentSubcomponent.Builder> settingsListFragmentComponentBuilderProvider;

      private SettingsFragmentComponentImpl(SettingsFragmentComponentBuilder builder) {
        initialize(builder);
      }

      private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        // A new injector per call; both the settings flow fragment and its list child receive one
        // built from this component.
        return DispatchingAndroidInjector_Factory.newInstance(getFragmentInjectors(), Collections.emptyMap());
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
        // Seven entries: the six from the activity level plus SettingsListFragment, so a settings
        // child can still resolve every flow fragment.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
            .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
            .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
            .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
            .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
            .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
            .put(SettingsListFragment.class, (Provider) settingsListFragmentComponentBuilderProvider)
            .build();
      }

      private com.valrenia.athylps.presentation.settings.SettingsPresenter createSettingsPresenter() {
        // Global router first, then local router; both are fresh Router objects from their
        // memoized Cicerone instances.
        return new com.valrenia.athylps.presentation.settings.SettingsPresenter(getRouter(), getLocalRouter());
      }

      private void initialize(final SettingsFragmentComponentBuilder builder) {
        // The only provider this component needs; like the others, each get() returns a new
        // builder.
        this.settingsListFragmentComponentBuilderProvider =
            new Provider<SettingsListFragmentSubcomponent.Builder>() {
              @Override
              public SettingsListFragmentSubcomponent.Builder get() {
                return new SettingsListFragmentComponentBuilder();
              }
            };
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Steps run in order: fragment injector, local holder, analytics, toolbar timer,
        // presenter. The ToolbarTimerManager is a new instance per injection and is not shared
        // with the list child.
        com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
        FlowFragmentInjector.injectNavigatorHolder(instance, getLocalNavigatorHolder());
        FlowFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
        com.valrenia.athylps.presentation.common.ToolbarFragmentInjector.injectToolbarTimer(instance,
            new com.valrenia.athylps.timer.ToolbarTimerManager());
        com.valrenia.athylps.presentation.settings.SettingsFragmentInjector.injectPresenter(instance, createSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private final class SettingsListFragmentComponentImpl implements SettingsListFragmentSubcomponent {
        /**
         * The builder's seeded fragment is only checked in build(); this component keeps nothing
         * from it.
         */
        private SettingsListFragmentComponentImpl(SettingsListFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.settings.list.SettingsListPresenter createSettingsListPresenter() {
          // The repository is built inside this call, so each list presenter gets its own.
          return new com.valrenia.athylps.presentation.settings.list.SettingsListPresenter(createSettingsRepository());
        }

        private com.valrenia.athylps.providers.SettingsRepository createSettingsRepository() {
          // Gets the App, a new PreferencesStore over the shared SharedPreferences and the shared
          // analytics.
          return new com.valrenia.athylps.providers.SettingsRepository(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private SettingsListFragment injectSettingsListFragment(SettingsListFragment instance) {
          // Uses the parent settings component's injector, so the list screen resolves the same
          // seven classes as its parent.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              SettingsFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.settings.list.SettingsListFragmentInjector.injectPresenter(instance,
              createSettingsListPresenter());
          return instance;
        }

        @Override
        public void inject(SettingsListFragment fragment) {
          injectSettingsListFragment(fragment);
        }
      }

      private final class SettingsListFragmentComponentBuilder extends SettingsListFragmentSubcomponent.Builder {
        private SettingsListFragment settingsListFragment;

        @Override
        public SettingsListFragmentSubcomponent build() {
          // Throws IllegalStateException if seedInstance was never called; the dispatching
          // injector calls seedInstance first and then build.
          Preconditions.checkBuilderRequirement(settingsListFragment, SettingsListFragment.class);
          return new SettingsListFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(SettingsListFragment instance) {
          // A null fragment fails here with NullPointerException before build() can run.
          this.settingsListFragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class SettingsFragmentComponentBuilder extends SettingsSubcomponent.Builder {
      private SettingsFragment settingsFragment;

      @Override
      public SettingsSubcomponent build() {
        // Fails the same way when no SettingsFragment was seeded.
        Preconditions.checkBuilderRequirement(settingsFragment, SettingsFragment.class);
        return new SettingsFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null immediately, so build() only sees a missing value if this was never called.
        this.settingsFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Exercises flow subcomponent. Beyond the child builders, it holds three memoized objects for
     * the life of one ExercisesFragment component: the toolbar timer, the analytics tracker and
     * the competition strings. Every exercise child built from this component shares them.
     */
    private final class ExercisesFragmentComponentImpl implements ExercisesSubcomponent {
      /**
       * One of sixteen child builder providers; each yields a new builder per get(), while the
       * three memoized providers at the end of the field list are kept per component.
       */
      private Provider<ExercisesListSubcomponent.Builder> exercisesListFragmentComponentBuilderProvider;

      private Provider<ExercisesCarouselFragmentSubcomponent.Builder> exercisesCarouselFragmentComponentBuilderProvider;

      private Provider<ExercisePageFragmentSubcomponent.Builder> exercisePageFragmentComponentBuilderProvider;

      private Provider<ExerciseCombinationsFragmentSubcomponent.Builder> exerciseCombinationsFragmentComponentBuilderProvider;

      private Provider<ExerciseOutsFragmentSubcomponent.Builder> exerciseOutsFragmentComponentBuilderProvider;

      private Provider<ExerciseOddsFragmentSubcomponent.Builder> exerciseOddsFragmentComponentBuilderProvider;

      private Provider<ExercisePotOddsFragmentSubcomponent.Builder> exercisePotOddsFragmentComponentBuilderProvider;

      private Provider<ExerciseShouldCallFragmentSubcomponent.Builder> exerciseShouldCallFragmentComponentBuilderProvider;

      private Provider<ExerciseWinnerFragmentSubcomponent.Builder> exerciseWinnerFragmentComponentBuilderProvider;

      private Provider<StatisticSubcomponent.Builder> statisticFragmentComponentBuilderProvider;

      private Provider<ExerciseCombinationsRulesFragmentSubcomponent.Builder> exerciseCombinationsRulesFragmentComponentBuilderProvider;

      private Provider<ExerciseWinnerRulesFragmentSubcomponent.Builder> exerciseWinnerRulesFragmentComponentBuilderProvider;

      private Provider<ExerciseOutsRulesFragmentSubcomponent.Builder> exerciseOutsRulesFragmentComponentBuilderProvider;

      private Provider<ExerciseOddsRulesFragmentSubcomponent.Builder> exerciseOddsRulesFragmentComponentBuilderProvider;

      private Provider<ExercisePotOddsRulesFragmentSubcomponent.Builder> exercisePotOddsRulesFragmentComponentBuilderProvider;

      private Provider<ExerciseShouldCallRulesFragmentSubcomponent.Builder> exerciseShouldCallRulesFragmentComponentBuilderProvider;

      /**
       * The same instance is injected into the ExercisesFragment and passed into every exercise
       * CompetitionTimer built below, whereas the Rules, Combinations and Settings flows each get
       * a new ToolbarTimerManager.
       */
      private Provider<com.valrenia.athylps.timer.ToolbarTimerManager> toolbarTimerProvider;

      /**
       * Built from the root analytics provider and handed to each exercise timer, so all exercises
       * under one ExercisesFragment share one tracker.
       */
      private Provider<com.valrenia.athylps.analytics.CompetitionAnalytics> analyticsTrackerProvider;

      /**
       * Built from the root ResourceManager provider and handed to every exercise presenter in
       * this component.
       */
      private Provider<com.valrenia.athylps.timer.CompetitionStringProvider> competitionStringsProvider;

      private ExercisesFragmentComponentImpl(ExercisesFragmentComponentBuilder builder) {
        // Sets up all sixteen child builder providers and the three memoized providers.
        initialize(builder);
      }

      private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        // Called for the flow fragment and again for each child screen, each call building a new
        // injector over this component's providers with the same twenty-two keys.
        return DispatchingAndroidInjector_Factory.newInstance(getFragmentInjectors(), Collections.emptyMap());
      }

      private com.valrenia.athylps.presentation.exercises.ExercisesPresenter createExercisesPresenter() {
        // Local router first, then global router, then the App.
        return new com.valrenia.athylps.presentation.exercises.ExercisesPresenter(getLocalRouter(), getRouter(), app);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
        // Twenty-two entries: the six from the activity level plus sixteen exercise screens,
        // statistics and rules. If an exercise screen is added, both its builder provider and its
        // entry here are needed or its injection throws.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
            .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
            .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
            .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
            .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
            .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
            .put(ExercisesListFragment.class, (Provider) exercisesListFragmentComponentBuilderProvider)
            .put(ExercisesCarouselFragment.class, (Provider) exercisesCarouselFragmentComponentBuilderProvider)
            .put(ExercisePageFragment.class, (Provider) exercisePageFragmentComponentBuilderProvider)
            .put(ExerciseCombinationsFragment.class, (Provider) exerciseCombinationsFragmentComponentBuilderProvider)
            .put(ExerciseOutsFragment.class, (Provider) exerciseOutsFragmentComponentBuilderProvider)
            .put(ExerciseOddsFragment.class, (Provider) exerciseOddsFragmentComponentBuilderProvider)
            .put(ExercisePotOddsFragment.class, (Provider) exercisePotOddsFragmentComponentBuilderProvider)
            .put(ExerciseShouldCallFragment.class, (Provider) exerciseShouldCallFragmentComponentBuilderProvider)
            .put(ExerciseWinnerFragment.class, (Provider) exerciseWinnerFragmentComponentBuilderProvider)
            .put(StatisticFragment.class, (Provider) statisticFragmentComponentBuilderProvider)
            .put(ExerciseCombinationsRulesFragment.class, (Provider) exerciseCombinationsRulesFragmentComponentBuilderProvider)
            .put(ExerciseWinnerRulesFragment.class, (Provider) exerciseWinnerRulesFragmentComponentBuilderProvider)
            .put(ExerciseOutsRulesFragment.class, (Provider) exerciseOutsRulesFragmentComponentBuilderProvider)
            .put(ExerciseOddsRulesFragment.class, (Provider) exerciseOddsRulesFragmentComponentBuilderProvider)
            .put(ExercisePotOddsRulesFragment.class, (Provider) exercisePotOddsRulesFragmentComponentBuilderProvider)
            .put(ExerciseShouldCallRulesFragment.class, (Provider) exerciseShouldCallRulesFragmentComponentBuilderProvider)
            .build();
      }

      /**
       * The memoized providers at the end are lazy, so the toolbar timer, tracker and strings are
       * created on the first injection that asks for them.
       */
      private void initialize(final ExercisesFragmentComponentBuilder builder) {
        this.exercisesListFragmentComponentBuilderProvider =
            new Provider<ExercisesListSubcomponent.Builder>() {
              @Override
              public ExercisesListSubcomponent.Builder get() {
                return new ExercisesListFragmentComponentBuilder();
              }
            };
        this.exercisesCarouselFragmentComponentBuilderProvider =
            new Provider<ExercisesCarouselFragmentSubcomponent.Builder>() {
              @Override
              public ExercisesCarouselFragmentSubcomponent.Builder get() {
                return new ExercisesCarouselFragmentComponentBuilder();
              }
            };
        this.exercisePageFragmentComponentBuilderProvider =
            new Provider<ExercisePageFragmentSubcomponent.Builder>() {
              @Override
              public ExercisePageFragmentSubcomponent.Builder get() {
                return new ExercisePageFragmentComponentBuilder();
              }
            };
        this.exerciseCombinationsFragmentComponentBuilderProvider =
            new Provider<ExerciseCombinationsFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseCombinationsFragmentSubcomponent.Builder get() {
                return new ExerciseCombinationsFragmentComponentBuilder();
              }
            };
        this.exerciseOutsFragmentComponentBuilderProvider =
            new Provider<ExerciseOutsFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseOutsFragmentSubcomponent.Builder get() {
                return new ExerciseOutsFragmentComponentBuilder();
              }
            };
        this.exerciseOddsFragmentComponentBuilderProvider =
            new Provider<ExerciseOddsFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseOddsFragmentSubcomponent.Builder get() {
                return new ExerciseOddsFragmentComponentBuilder();
              }
            };
        this.exercisePotOddsFragmentComponentBuilderProvider =
            new Provider<ExercisePotOddsFragmentSubcomponent.Builder>() {
              @Override
              public ExercisePotOddsFragmentSubcomponent.Builder get() {
                return new ExercisePotOddsFragmentComponentBuilder();
              }
            };
        this.exerciseShouldCallFragmentComponentBuilderProvider =
            new Provider<ExerciseShouldCallFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseShouldCallFragmentSubcomponent.Builder get() {
                return new ExerciseShouldCallFragmentComponentBuilder();
              }
            };
        this.exerciseWinnerFragmentComponentBuilderProvider =
            new Provider<ExerciseWinnerFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseWinnerFragmentSubcomponent.Builder get() {
                return new ExerciseWinnerFragmentComponentBuilder();
              }
            };
        this.statisticFragmentComponentBuilderProvider =
            new Provider<StatisticSubcomponent.Builder>() {
              @Override
              public StatisticSubcomponent.Builder get() {
                return new StatisticFragmentComponentBuilder();
              }
            };
        this.exerciseCombinationsRulesFragmentComponentBuilderProvider =
            new Provider<ExerciseCombinationsRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseCombinationsRulesFragmentSubcomponent.Builder get() {
                return new ExerciseCombinationsRulesFragmentComponentBuilder();
              }
            };
        this.exerciseWinnerRulesFragmentComponentBuilderProvider =
            new Provider<ExerciseWinnerRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseWinnerRulesFragmentSubcomponent.Builder get() {
                return new ExerciseWinnerRulesFragmentComponentBuilder();
              }
            };
        this.exerciseOutsRulesFragmentComponentBuilderProvider =
            new Provider<ExerciseOutsRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseOutsRulesFragmentSubcomponent.Builder get() {
                return new ExerciseOutsRulesFragmentComponentBuilder();
              }
            };
        this.exerciseOddsRulesFragmentComponentBuilderProvider =
            new Provider<ExerciseOddsRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseOddsRulesFragmentSubcomponent.Builder get() {
                return new ExerciseOddsRulesFragmentComponentBuilder();
              }
            };
        this.exercisePotOddsRulesFragmentComponentBuilderProvider =
            new Provider<ExercisePotOddsRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExercisePotOddsRulesFragmentSubcomponent.Builder get() {
                return new ExercisePotOddsRulesFragmentComponentBuilder();
              }
            };
        this.exerciseShouldCallRulesFragmentComponentBuilderProvider =
            new Provider<ExerciseShouldCallRulesFragmentSubcomponent.Builder>() {
              @Override
              public ExerciseShouldCallRulesFragmentSubcomponent.Builder get() {
                return new ExerciseShouldCallRulesFragmentComponentBuilder();
              }
            };
        // The factory takes no inputs; DoubleCheck keeps the first ToolbarTimerManager for this
        // component's lifetime.
        this.toolbarTimerProvider = DoubleCheck.provider(ToolbarTimerFactory.create());
        // Receives the root analytics provider itself, so FirebaseAnalytics is resolved only when
        // the tracker is built.
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsFactory.create(firebaseAnalyticsProvider));
        // Receives the root ResourceManager provider and builds the strings once for this
        // component.
        this.competitionStringsProvider = DoubleCheck.provider(CompetitionStringsFactory.create(resourceManagerProvider));
      }

      private ExercisesFragment injectExercisesFragment(ExercisesFragment instance) {
        // Same injection order as the other flows, but the toolbar timer comes from the memoized
        // provider, so the flow fragment and every exercise timer built here get the same
        // ToolbarTimerManager.
        com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
        FlowFragmentInjector.injectNavigatorHolder(instance, getLocalNavigatorHolder());
        FlowFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
        com.valrenia.athylps.presentation.common.ToolbarFragmentInjector.injectToolbarTimer(instance, toolbarTimerProvider.get());
        com.valrenia.athylps.presentation.exercises.ExercisesFragmentInjector.injectPresenter(instance, createExercisesPresenter());
        return instance;
      }

      @Override
      public void inject(ExercisesFragment fragment) {
        injectExercisesFragment(fragment);
      }

      private final class ExerciseShouldCallRulesFragmentComponentImpl implements ExerciseShouldCallRulesFragmentSubcomponent {
        /**
         * Keeps nothing from the builder; the presenter graph needs no data from the fragment.
         */
        private ExerciseShouldCallRulesFragmentComponentImpl(ExerciseShouldCallRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // A new repository per call; each rules presenter gets exactly one, through its odds
          // generator.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // A new logger with a new DeviceNameProvider over the shared analytics.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // Gets a new OddsInPercentsPreference with its own PreferencesStore, plus the shared
          // ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        /**
         * The generator, event logger and hint formatter are created here in argument order.
         * The ResourceManager is the app-wide instance, so it is also the same object already held
         * by the hint formatter.
         */
        private com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesPresenter createPresenter() {
          return new com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesPresenter(
              createExercisePairGenerator(), createEventLogger(), createHintFormatter(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.exercise.OddsExerciseGenerator createOddsExerciseGenerator() {
          // Wraps one fresh CombinationsRepository.
          return new com.valrenia.athylps.exercise.OddsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store over the shared SharedPreferences and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        /**
         * The should-call calculator combines an odds calculator, which owns its own
         * CombinationsRepository, with a new PotOddsExerciseGenerator. Neither is shared with the
         * exercise screen's calculators.
         */
        private com.valrenia.athylps.exercise.ExercisePairGenerator createExercisePairGenerator() {
          return new com.valrenia.athylps.exercise.ExercisePairGenerator(createOddsExerciseGenerator(),
              new com.valrenia.athylps.exercise.PotOddsExerciseGenerator());
        }

        private ExerciseShouldCallRulesFragment injectExerciseShouldCallRulesFragment(ExerciseShouldCallRulesFragment instance) {
          // The child receives the exercises component's injector, so it resolves the same
          // twenty-two classes as the flow fragment.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.shouldcall.rules.ExerciseShouldCallRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseShouldCallRulesFragment fragment) {
          injectExerciseShouldCallRulesFragment(fragment);
        }
      }

      private final class ExerciseShouldCallRulesFragmentComponentBuilder extends ExerciseShouldCallRulesFragmentSubcomponent.Builder {
        private ExerciseShouldCallRulesFragment exerciseShouldCallRulesFragment;

        @Override
        public ExerciseShouldCallRulesFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseShouldCallRulesFragment, ExerciseShouldCallRulesFragment.class);
          return new ExerciseShouldCallRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseShouldCallRulesFragment instance) {
          // Null input fails here with NullPointerException.
          this.exerciseShouldCallRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The pot-odds rules presenter takes a PotOddsExerciseGenerator built directly, with no repository
       * dependency, unlike the odds and outs rules screens.
       */
      private final class ExercisePotOddsRulesFragmentComponentImpl implements ExercisePotOddsRulesFragmentSubcomponent {
        /**
         * Holds nothing; the presenter graph does not read the fragment.
         */
        private ExercisePotOddsRulesFragmentComponentImpl(ExercisePotOddsRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesPresenter createPresenter() {
          // Generator, logger and hint formatter in that order; one PreferencesStore is built,
          // inside the hint formatter.
          return new com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesPresenter(
              new com.valrenia.athylps.exercise.PotOddsExerciseGenerator(), createEventLogger(),
              createHintFormatter());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // New formatter over a new odds preference and the shared ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private ExercisePotOddsRulesFragment injectExercisePotOddsRulesFragment(ExercisePotOddsRulesFragment instance) {
          // Gets a new injector from the parent exercises component on each injection.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.potodds.rules.ExercisePotOddsRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExercisePotOddsRulesFragment fragment) {
          injectExercisePotOddsRulesFragment(fragment);
        }
      }

      private final class ExercisePotOddsRulesFragmentComponentBuilder extends ExercisePotOddsRulesFragmentSubcomponent.Builder {
        private ExercisePotOddsRulesFragment exercisePotOddsRulesFragment;

        @Override
        public ExercisePotOddsRulesFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exercisePotOddsRulesFragment, ExercisePotOddsRulesFragment.class);
          return new ExercisePotOddsRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExercisePotOddsRulesFragment instance) {
          // Rejects null before the builder can be built.
          this.exercisePotOddsRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExerciseOddsRulesFragmentComponentImpl implements ExerciseOddsRulesFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExerciseOddsRulesFragmentComponentImpl(ExerciseOddsRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // A fresh repository used only by the odds generator below.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter over the shared analytics.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.odds.rules.OddsRulesPresenter createPresenter() {
          // Generator, logger and hint formatter; per presenter this builds one repository and one
          // PreferencesStore.
          return new com.valrenia.athylps.presentation.exercises.odds.rules.OddsRulesPresenter(
              createOddsExerciseGenerator(), createEventLogger(), createHintFormatter());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // The formatter's odds preference is built inside this call, not shared with the
          // exercise screens.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.exercise.OddsExerciseGenerator createOddsExerciseGenerator() {
          // Wraps the fresh repository from this component.
          return new com.valrenia.athylps.exercise.OddsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store over the shared SharedPreferences and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private ExerciseOddsRulesFragment injectExerciseOddsRulesFragment(ExerciseOddsRulesFragment instance) {
          // The parent exercises component's injector is rebuilt for this child.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.odds.rules.ExerciseOddsRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseOddsRulesFragment fragment) {
          injectExerciseOddsRulesFragment(fragment);
        }
      }

      private final class ExerciseOddsRulesFragmentComponentBuilder extends ExerciseOddsRulesFragmentSubcomponent.Builder {
        private ExerciseOddsRulesFragment exerciseOddsRulesFragment;

        @Override
        public ExerciseOddsRulesFragmentSubcomponent build() {
          // Fails when seedInstance was not called.
          Preconditions.checkBuilderRequirement(exerciseOddsRulesFragment, ExerciseOddsRulesFragment.class);
          return new ExerciseOddsRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseOddsRulesFragment instance) {
          // Null input fails immediately.
          this.exerciseOddsRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Outs rules screen. The outs calculator and the odds preference are created per presenter;
       * only the App-level services underneath are shared.
       */
      private final class ExerciseOutsRulesFragmentComponentImpl implements ExerciseOutsRulesFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExerciseOutsRulesFragmentComponentImpl(ExerciseOutsRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // A fresh repository used only by the outs generator.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger over the shared analytics and a new device name provider.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.outs.rules.OutsRulesPresenter createPresenter() {
          // Generator, logger and hint formatter; one repository and one PreferencesStore are
          // built per presenter.
          return new com.valrenia.athylps.presentation.exercises.outs.rules.OutsRulesPresenter(
              createOutsExerciseGenerator(), createEventLogger(), createHintFormatter());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // New formatter over a new odds preference and the shared ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private com.valrenia.athylps.exercise.OutsExerciseGenerator createOutsExerciseGenerator() {
          // Wraps the fresh repository.
          return new com.valrenia.athylps.exercise.OutsExerciseGenerator(createCombinationsRepository());
        }

        private ExerciseOutsRulesFragment injectExerciseOutsRulesFragment(ExerciseOutsRulesFragment instance) {
          // Child injector comes from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.outs.rules.ExerciseOutsRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseOutsRulesFragment fragment) {
          injectExerciseOutsRulesFragment(fragment);
        }
      }

      private final class ExerciseOutsRulesFragmentComponentBuilder extends ExerciseOutsRulesFragmentSubcomponent.Builder {
        private ExerciseOutsRulesFragment exerciseOutsRulesFragment;

        @Override
        public ExerciseOutsRulesFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseOutsRulesFragment, ExerciseOutsRulesFragment.class);
          return new ExerciseOutsRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseOutsRulesFragment instance) {
          // Rejects a null fragment.
          this.exerciseOutsRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The winner rules screen uses CombinationsExerciseGenerator, the same calculator type as the
       * combinations rules screen, not a winner-specific calculator.
       */
      private final class ExerciseWinnerRulesFragmentComponentImpl implements ExerciseWinnerRulesFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExerciseWinnerRulesFragmentComponentImpl(ExerciseWinnerRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // A fresh repository feeding the generator below.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.exercise.CombinationsExerciseGenerator createCombinationsExerciseGenerator() {
          // Wraps one new repository per call.
          return new com.valrenia.athylps.exercise.CombinationsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // New formatter over a new odds preference and the shared ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.presentation.exercises.winner.rules.WinnerRulesPresenter createPresenter() {
          // Generator, logger and hint formatter; per presenter this builds one repository and one
          // PreferencesStore.
          return new com.valrenia.athylps.presentation.exercises.winner.rules.WinnerRulesPresenter(
              createCombinationsExerciseGenerator(), createEventLogger(), createHintFormatter());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private ExerciseWinnerRulesFragment injectExerciseWinnerRulesFragment(ExerciseWinnerRulesFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.winner.rules.ExerciseWinnerRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseWinnerRulesFragment fragment) {
          injectExerciseWinnerRulesFragment(fragment);
        }
      }

      private final class ExerciseWinnerRulesFragmentComponentBuilder extends ExerciseWinnerRulesFragmentSubcomponent.Builder {
        private ExerciseWinnerRulesFragment exerciseWinnerRulesFragment;

        @Override
        public ExerciseWinnerRulesFragmentSubcomponent build() {
          // Fails when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseWinnerRulesFragment, ExerciseWinnerRulesFragment.class);
          return new ExerciseWinnerRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseWinnerRulesFragment instance) {
          // Rejects null.
          this.exerciseWinnerRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExerciseCombinationsRulesFragmentComponentImpl implements ExerciseCombinationsRulesFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExerciseCombinationsRulesFragmentComponentImpl(ExerciseCombinationsRulesFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // A fresh repository feeding the generator.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.exercise.CombinationsExerciseGenerator createCombinationsExerciseGenerator() {
          // Wraps one new repository per call.
          return new com.valrenia.athylps.exercise.CombinationsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesPresenter createPresenter() {
          // Same three-argument shape as the winner rules presenter: generator, logger, hint
          // formatter.
          return new com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesPresenter(
              createCombinationsExerciseGenerator(), createEventLogger(), createHintFormatter());
        }

        private com.valrenia.athylps.presentation.exercises.hints.HintFormatter createHintFormatter() {
          // New formatter over a new odds preference and the shared ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.hints.HintFormatter(createOddsInPercentsPreference(),
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private ExerciseCombinationsRulesFragment injectExerciseCombinationsRulesFragment(ExerciseCombinationsRulesFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.combinations.rules.ExerciseCombinationsRulesFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseCombinationsRulesFragment fragment) {
          injectExerciseCombinationsRulesFragment(fragment);
        }
      }

      private final class ExerciseCombinationsRulesFragmentComponentBuilder extends ExerciseCombinationsRulesFragmentSubcomponent.Builder {
        private ExerciseCombinationsRulesFragment exerciseCombinationsRulesFragment;

        @Override
        public ExerciseCombinationsRulesFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseCombinationsRulesFragment, ExerciseCombinationsRulesFragment.class);
          return new ExerciseCombinationsRulesFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseCombinationsRulesFragment instance) {
          // Rejects a null fragment.
          this.exerciseCombinationsRulesFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class StatisticFragmentComponentImpl implements StatisticSubcomponent {
        /**
         * Kept, unlike the simpler screens, because the exercise id is read from this fragment
         * through the module.
         */
        private StatisticFragment statisticFragment;

        /**
         * Supplied by the builder's build(), which creates a new module when none was set.
         */
        private StatisticsModule statisticsModule;

        private StatisticFragmentComponentImpl(StatisticFragmentComponentBuilder builder) {
          // Both values were set before build() returned, so neither is null here.
          this.statisticFragment = builder.statisticFragment;
          this.statisticsModule = builder.statisticsModule;
        }

        private int getExerciseId() {
          // Reads from the seeded fragment; the dispatching injector seeds and injects the same
          // instance, so this matches the fragment being injected.
          return statisticsModule.provideExerciseId(statisticFragment);
        }

        private com.valrenia.athylps.lessons.ExercisesProvider createExercisesProvider() {
          // New lesson provider over the App, used only for the statistics titles.
          return new com.valrenia.athylps.lessons.ExercisesProvider(app);
        }

        /**
         * The repository and formatter are both created at this call. The loader does not share
         * them with any exercise screen's AnswerTimer.
         */
        private com.valrenia.athylps.statistics.StatisticsProvider createStatisticsProvider() {
          return new com.valrenia.athylps.statistics.StatisticsProvider(createStatisticsStorage(),
              createStatisticTitles());
        }

        private com.valrenia.athylps.presentation.exercises.statistics.StatisticPageMapper createStatisticPageMapper() {
          // New mapper over the shared ResourceManager.
          return new com.valrenia.athylps.presentation.exercises.statistics.StatisticPageMapper(
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.presentation.exercises.statistics.StatisticPresenter createPresenter() {
          // Arguments run left to right, so the exercise id is read from the fragment before the
          // storage and titles are built.
          return new com.valrenia.athylps.presentation.exercises.statistics.StatisticPresenter(getExerciseId(),
              createStatisticsProvider(), createStatisticPageMapper());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // The module builds the storage from the shared Gson and a new PreferencesStore over the
          // shared SharedPreferences.
          return StatisticsStorageFactory.proxyProvideStorage(statisticsModule, gsonProvider.get(),
              createPreferencesStore());
        }

        private com.valrenia.athylps.resources.StatisticTitles createStatisticTitles() {
          // Combines the shared ResourceManager with a new ExercisesProvider.
          return new com.valrenia.athylps.resources.StatisticTitles(resourceManagerProvider.get(),
              createExercisesProvider());
        }

        private StatisticFragment injectStatisticFragment(StatisticFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.statistics.StatisticFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(StatisticFragment fragment) {
          injectStatisticFragment(fragment);
        }
      }

      private final class StatisticFragmentComponentBuilder extends StatisticSubcomponent.Builder {
        private StatisticsModule statisticsModule;

        private StatisticFragment statisticFragment;

        @Override
        public StatisticSubcomponent build() {
          // No member sets the module field before build(), so each built component gets a new
          // StatisticsModule.
          if (statisticsModule == null) {
            this.statisticsModule = new StatisticsModule();
          }
          // Checked after the module default, so a missing fragment fails even though the module
          // was filled in.
          Preconditions.checkBuilderRequirement(statisticFragment, StatisticFragment.class);
          return new StatisticFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(StatisticFragment instance) {
          this.statisticFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The winner exercise keeps module and fragment because mode, exercise id, timer and
       * statistics repository are all derived from them.
       */
      private final class ExerciseWinnerFragmentComponentImpl implements ExerciseWinnerFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new WinnerModule when none was set.
         */
        private WinnerModule exerciseWinnerModule;

        /**
         * The fragment the module reads for mode and exercise id.
         */
        private ExerciseWinnerFragment exerciseWinnerFragment;

        private ExerciseWinnerFragmentComponentImpl(ExerciseWinnerFragmentComponentBuilder builder) {
          // Both fields were filled by build(), so neither is null here.
          this.exerciseWinnerModule = builder.exerciseWinnerModule;
          this.exerciseWinnerFragment = builder.exerciseWinnerFragment;
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per winner presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.exercise.CombinationsExerciseGenerator createCombinationsExerciseGenerator() {
          // Wraps the fresh repository.
          return new com.valrenia.athylps.exercise.CombinationsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker and a new statistics recorder,
          // evaluated in that order; the recorder's own storage gets a second PreferencesStore.
          return WinnerTimerFactory.proxyProvideCompetitionTimer(exerciseWinnerModule, toolbarTimerProvider.get(),
              createPreferencesStore(), analyticsTrackerProvider.get(), createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter over the shared analytics.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.WinnerMapper createWinnerMapper() {
          // Keyboard strings and the shared Stateful; this mapper takes no odds preference.
          return new com.valrenia.athylps.mapping.WinnerMapper(createKeyboardStrings(),
              adStateProvider.get());
        }

        /**
         * Argument order follows the presenter constructor: calculator, logger, mapper, timer,
         * strings, mode, local router. Each helper runs once here, so the presenter owns a
         * complete graph built for it. Only the competition strings, ad state, resource manager
         * and routers are shared.
         */
        private com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerPresenter createPresenter() {
          // Worked count for one winner presenter: one CombinationsRepository, and two
          // PreferencesStore objects, one for the timer and one for the statistics storage, both
          // over the same SharedPreferences.
          return new com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerPresenter(
              createCombinationsExerciseGenerator(), createEventLogger(), createWinnerMapper(), createExerciseTimer(),
              competitionStringsProvider.get(), createMode(), getLocalRouter());
        }

        private int getExerciseId() {
          // Called during timer creation, so the fragment is read here before createMode reads it.
          return exerciseWinnerModule.provideExerciseId(exerciseWinnerFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        /**
         * The mode comes from the seeded fragment through the module. If the fragment lacks what the
         * module reads, the failure surfaces here during injection.
         */
        private ExerciseFragment.Mode createMode() {
          // Runs after the timer argument, by which point the exercise id has already been read
          // from the same fragment.
          return WinnerModeFactory.proxyProvideMode(exerciseWinnerModule, exerciseWinnerFragment);
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Arguments run left to right: the storage is built first, then the exercise id is read.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new PreferencesStore.
          return WinnerStorageFactory.proxyProvideStorage(exerciseWinnerModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExerciseWinnerFragment injectExerciseWinnerFragment(ExerciseWinnerFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.winner.ExerciseWinnerFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseWinnerFragment fragment) {
          injectExerciseWinnerFragment(fragment);
        }
      }

      private final class ExerciseWinnerFragmentComponentBuilder extends ExerciseWinnerFragmentSubcomponent.Builder {
        private WinnerModule exerciseWinnerModule;

        private ExerciseWinnerFragment exerciseWinnerFragment;

        @Override
        public ExerciseWinnerFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new WinnerModule.
          if (exerciseWinnerModule == null) {
            this.exerciseWinnerModule = new WinnerModule();
          }
          // A missing fragment still fails here after the module default.
          Preconditions.checkBuilderRequirement(exerciseWinnerFragment, ExerciseWinnerFragment.class);
          return new ExerciseWinnerFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseWinnerFragment instance) {
          // Rejects null before the builder can be built.
          this.exerciseWinnerFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The should-call exercise additionally takes a HideOpponentCardsPreference. Its mapper receives an
       * OddsInPercentsPreference, unlike the winner mapper.
       */
      private final class ExerciseShouldCallFragmentComponentImpl implements ExerciseShouldCallFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new module when none was set.
         */
        private ExerciseShouldCallModule exerciseShouldCallModule;

        /**
         * Read by the module for mode and exercise id.
         */
        private ExerciseShouldCallFragment exerciseShouldCallFragment;

        private ExerciseShouldCallFragmentComponentImpl(ExerciseShouldCallFragmentComponentBuilder builder) {
          this.exerciseShouldCallModule = builder.exerciseShouldCallModule;
          // Both fields were filled by build().
          this.exerciseShouldCallFragment = builder.exerciseShouldCallFragment;
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // The one repository in this graph, reached through the odds generator.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker, new recorder; the recorder
          // adds its own store through the statistics storage.
          return ShouldCallTimerFactory.proxyProvideCompetitionTimer(exerciseShouldCallModule,
              toolbarTimerProvider.get(), createPreferencesStore(), analyticsTrackerProvider.get(),
              createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.ShouldCallMapper createShouldCallMapper() {
          // Keyboard strings, shared ResourceManager, shared Stateful and a new odds preference
          // with its own store.
          return new com.valrenia.athylps.mapping.ShouldCallMapper(createKeyboardStrings(),
              resourceManagerProvider.get(), adStateProvider.get(), createOddsInPercentsPreference());
        }

        /**
         * Evaluated left to right: calculator, logger, mapper, hide-cards preference, timer,
         * strings, mode, router. The timer's recorder reads the exercise id from the fragment,
         * so the fragment must already be usable when injection runs.
         */
        private com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallPresenter createPresenter() {
          // Worked count for one presenter: four PreferencesStore objects, from the mapper's odds
          // preference, the hide-cards preference, the timer and the statistics storage, all over
          // one SharedPreferences.
          return new com.valrenia.athylps.presentation.exercises.shouldcall.ShouldCallPresenter(
              createExercisePairGenerator(), createEventLogger(), createShouldCallMapper(), createHideOpponentCardsPreference(),
              createExerciseTimer(), competitionStringsProvider.get(), createMode(), getLocalRouter());
        }

        private com.valrenia.athylps.settings.HideOpponentCardsPreference createHideOpponentCardsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.HideOpponentCardsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private int getExerciseId() {
          // Read while the timer is built, before createMode.
          return exerciseShouldCallModule.provideExerciseId(exerciseShouldCallFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        private ExerciseFragment.Mode createMode() {
          // The module derives the mode from the seeded fragment.
          return ShouldCallModeFactory.proxyProvideMode(exerciseShouldCallModule, exerciseShouldCallFragment);
        }

        private com.valrenia.athylps.exercise.OddsExerciseGenerator createOddsExerciseGenerator() {
          // Wraps the one fresh repository.
          return new com.valrenia.athylps.exercise.OddsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics; used only by the mapper.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        /**
         * A new calculator with its own OddsExerciseGenerator and PotOddsExerciseGenerator, separate from the
         * ones in the rules screen.
         */
        private com.valrenia.athylps.exercise.ExercisePairGenerator createExercisePairGenerator() {
          // The repository behind it is built once, through createOddsExerciseGenerator.
          return new com.valrenia.athylps.exercise.ExercisePairGenerator(createOddsExerciseGenerator(),
              new com.valrenia.athylps.exercise.PotOddsExerciseGenerator());
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Storage first, then the exercise id, by left-to-right argument order.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new store.
          return ShouldCallStorageFactory.proxyProvideStorage(exerciseShouldCallModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExerciseShouldCallFragment injectExerciseShouldCallFragment(ExerciseShouldCallFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.shouldcall.ExerciseShouldCallFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseShouldCallFragment fragment) {
          injectExerciseShouldCallFragment(fragment);
        }
      }

      private final class ExerciseShouldCallFragmentComponentBuilder extends ExerciseShouldCallFragmentSubcomponent.Builder {
        private ExerciseShouldCallModule exerciseShouldCallModule;

        private ExerciseShouldCallFragment exerciseShouldCallFragment;

        @Override
        public ExerciseShouldCallFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new module.
          if (exerciseShouldCallModule == null) {
            this.exerciseShouldCallModule = new ExerciseShouldCallModule();
          }
          // A missing fragment fails here with IllegalStateException.
          Preconditions.checkBuilderRequirement(exerciseShouldCallFragment, ExerciseShouldCallFragment.class);
          return new ExerciseShouldCallFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseShouldCallFragment instance) {
          // Rejects null.
          this.exerciseShouldCallFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The pot-odds exercise uses a PotOddsExerciseGenerator built directly and takes no
       * HideOpponentCardsPreference, unlike the odds and outs exercises.
       */
      private final class ExercisePotOddsFragmentComponentImpl implements ExercisePotOddsFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new module when none was set.
         */
        private ExercisePotOddsModule exercisePotOddsModule;

        /**
         * Read by the module for mode and exercise id.
         */
        private ExercisePotOddsFragment exercisePotOddsFragment;

        private ExercisePotOddsFragmentComponentImpl(ExercisePotOddsFragmentComponentBuilder builder) {
          this.exercisePotOddsModule = builder.exercisePotOddsModule;
          // Both fields were filled by build().
          this.exercisePotOddsFragment = builder.exercisePotOddsFragment;
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker and a new recorder, in that
          // order.
          return PotOddsTimerFactory.proxyProvideCompetitionTimer(exercisePotOddsModule, toolbarTimerProvider.get(),
              createPreferencesStore(), analyticsTrackerProvider.get(), createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.PotOddsMapper createPotOddsMapper() {
          // Keyboard strings, shared ResourceManager, shared Stateful and a new odds preference
          // with its own store.
          return new com.valrenia.athylps.mapping.PotOddsMapper(createKeyboardStrings(),
              resourceManagerProvider.get(), adStateProvider.get(), createOddsInPercentsPreference());
        }

        /**
         * Argument order: calculator, logger, mapper, timer, strings, mode, local router.
         */
        private com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsPresenter createPresenter() {
          // Worked count: three PreferencesStore objects, from the mapper's preference, the timer
          // and the statistics storage; no CombinationsRepository is built.
          return new com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsPresenter(
              new com.valrenia.athylps.exercise.PotOddsExerciseGenerator(), createEventLogger(),
              createPotOddsMapper(), createExerciseTimer(), competitionStringsProvider.get(), createMode(),
              getLocalRouter());
        }

        private int getExerciseId() {
          // Read during timer creation, before createMode.
          return exercisePotOddsModule.provideExerciseId(exercisePotOddsFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        private ExerciseFragment.Mode createMode() {
          // The module derives the mode from the seeded fragment.
          return PotOddsModeFactory.proxyProvideMode(exercisePotOddsModule, exercisePotOddsFragment);
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics; used only by the mapper.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Storage first, then the exercise id.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new store.
          return PotOddsStorageFactory.proxyProvideStorage(exercisePotOddsModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExercisePotOddsFragment injectExercisePotOddsFragment(ExercisePotOddsFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.potodds.ExercisePotOddsFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(ExercisePotOddsFragment fragment) {
          injectExercisePotOddsFragment(fragment);
        }
      }

      private final class ExercisePotOddsFragmentComponentBuilder extends ExercisePotOddsFragmentSubcomponent.Builder {
        private ExercisePotOddsModule exercisePotOddsModule;

        private ExercisePotOddsFragment exercisePotOddsFragment;

        @Override
        public ExercisePotOddsFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new module.
          if (exercisePotOddsModule == null) {
            this.exercisePotOddsModule = new ExercisePotOddsModule();
          }
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exercisePotOddsFragment, ExercisePotOddsFragment.class);
          return new ExercisePotOddsFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExercisePotOddsFragment instance) {
          // Rejects null.
          this.exercisePotOddsFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExerciseOddsFragmentComponentImpl implements ExerciseOddsFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new module when none was set.
         */
        private ExerciseOddsModule exerciseOddsModule;

        /**
         * Read by the module for mode and exercise id.
         */
        private ExerciseOddsFragment exerciseOddsFragment;

        private ExerciseOddsFragmentComponentImpl(ExerciseOddsFragmentComponentBuilder builder) {
          this.exerciseOddsModule = builder.exerciseOddsModule;
          // Both fields were filled by build().
          this.exerciseOddsFragment = builder.exerciseOddsFragment;
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per odds presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker and a new recorder, in that
          // order.
          return OddsTimerFactory.provideCompetitionTimer(exerciseOddsModule, toolbarTimerProvider.get(),
              createPreferencesStore(), analyticsTrackerProvider.get(), createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.OddsMapper createOddsMapper() {
          // Keyboard strings, shared ResourceManager, shared Stateful and a new odds preference
          // with its own store.
          return new com.valrenia.athylps.mapping.OddsMapper(createKeyboardStrings(),
              resourceManagerProvider.get(), adStateProvider.get(), createOddsInPercentsPreference());
        }

        /**
         * Argument order: calculator, logger, mapper, hide-cards preference, timer, strings,
         * mode, local router.
         */
        private com.valrenia.athylps.presentation.exercises.odds.OddsPresenter createPresenter() {
          // Worked count: one repository and four PreferencesStore objects, from the mapper, the
          // hide-cards preference, the timer and the statistics storage.
          return new com.valrenia.athylps.presentation.exercises.odds.OddsPresenter(createOddsExerciseGenerator(),
              createEventLogger(), createOddsMapper(), createHideOpponentCardsPreference(), createExerciseTimer(),
              competitionStringsProvider.get(), createMode(), getLocalRouter());
        }

        private com.valrenia.athylps.settings.HideOpponentCardsPreference createHideOpponentCardsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.HideOpponentCardsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private int getExerciseId() {
          // Read during timer creation, before createMode.
          return exerciseOddsModule.provideExerciseId(exerciseOddsFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        private ExerciseFragment.Mode createMode() {
          // The module derives the mode from the seeded fragment.
          return OddsModeFactory.provideMode(exerciseOddsModule, exerciseOddsFragment);
        }

        private com.valrenia.athylps.exercise.OddsExerciseGenerator createOddsExerciseGenerator() {
          // Wraps the fresh repository.
          return new com.valrenia.athylps.exercise.OddsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.settings.OddsInPercentsPreference createOddsInPercentsPreference() {
          // App, a new store and the shared analytics; used only by the mapper.
          return new com.valrenia.athylps.settings.OddsInPercentsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Storage first, then the exercise id.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new store.
          return OddsStorageFactory.provideStorage(exerciseOddsModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExerciseOddsFragment injectExerciseOddsFragment(ExerciseOddsFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.odds.ExerciseOddsFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseOddsFragment fragment) {
          injectExerciseOddsFragment(fragment);
        }
      }

      private final class ExerciseOddsFragmentComponentBuilder extends ExerciseOddsFragmentSubcomponent.Builder {
        private ExerciseOddsModule exerciseOddsModule;

        private ExerciseOddsFragment exerciseOddsFragment;

        @Override
        public ExerciseOddsFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new module.
          if (exerciseOddsModule == null) {
            this.exerciseOddsModule = new ExerciseOddsModule();
          }
          // Fails when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseOddsFragment, ExerciseOddsFragment.class);
          return new ExerciseOddsFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseOddsFragment instance) {
          // Rejects null.
          this.exerciseOddsFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The outs exercise uses OutsExerciseGenerator. Its mapper takes only the keyboard strings and
       * ad state, with no resource manager or odds preference.
       */
      private final class ExerciseOutsFragmentComponentImpl implements ExerciseOutsFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new module when none was set.
         */
        private ExerciseOutsModule exerciseOutsModule;

        /**
         * Read by the module for mode and exercise id.
         */
        private ExerciseOutsFragment exerciseOutsFragment;

        private ExerciseOutsFragmentComponentImpl(ExerciseOutsFragmentComponentBuilder builder) {
          this.exerciseOutsModule = builder.exerciseOutsModule;
          // Both fields were filled by build().
          this.exerciseOutsFragment = builder.exerciseOutsFragment;
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per outs presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker and a new recorder, in that
          // order.
          return OutsTimerFactory.provideCompetitionTimer(exerciseOutsModule, toolbarTimerProvider.get(),
              createPreferencesStore(), analyticsTrackerProvider.get(), createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.OutsMapper createOutsMapper() {
          // Keyboard strings and the shared Stateful only.
          return new com.valrenia.athylps.mapping.OutsMapper(createKeyboardStrings(),
              adStateProvider.get());
        }

        /**
         * Argument order matches the odds presenter: calculator, logger, mapper, hide-cards
         * preference, timer, strings, mode, local router.
         */
        private com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsPresenter createPresenter() {
          // Worked count: one repository and three PreferencesStore objects, from the hide-cards
          // preference, the timer and the statistics storage.
          return new com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsPresenter(createOutsExerciseGenerator(),
              createEventLogger(), createOutsMapper(), createHideOpponentCardsPreference(), createExerciseTimer(),
              competitionStringsProvider.get(), createMode(), getLocalRouter());
        }

        private com.valrenia.athylps.settings.HideOpponentCardsPreference createHideOpponentCardsPreference() {
          // App, a new store and the shared analytics.
          return new com.valrenia.athylps.settings.HideOpponentCardsPreference(app, createPreferencesStore(),
              firebaseAnalyticsProvider.get());
        }

        private int getExerciseId() {
          // Read during timer creation, before createMode.
          return exerciseOutsModule.provideExerciseId(exerciseOutsFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        private ExerciseFragment.Mode createMode() {
          // The module derives the mode from the seeded fragment.
          return OutsModeFactory.provideMode(exerciseOutsModule, exerciseOutsFragment);
        }

        private com.valrenia.athylps.exercise.OutsExerciseGenerator createOutsExerciseGenerator() {
          // Wraps the fresh repository.
          return new com.valrenia.athylps.exercise.OutsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Storage first, then the exercise id.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new store.
          return OutsStorageFactory.provideStorage(exerciseOutsModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExerciseOutsFragment injectExerciseOutsFragment(ExerciseOutsFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.outs.ExerciseOutsFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseOutsFragment fragment) {
          injectExerciseOutsFragment(fragment);
        }
      }

      private final class ExerciseOutsFragmentComponentBuilder extends ExerciseOutsFragmentSubcomponent.Builder {
        private ExerciseOutsModule exerciseOutsModule;

        private ExerciseOutsFragment exerciseOutsFragment;

        @Override
        public ExerciseOutsFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new module.
          if (exerciseOutsModule == null) {
            this.exerciseOutsModule = new ExerciseOutsModule();
          }
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exerciseOutsFragment, ExerciseOutsFragment.class);
          return new ExerciseOutsFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseOutsFragment instance) {
          // Rejects null.
          this.exerciseOutsFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Combinations exercise: same shape as the winner exercise, with a combinations mapper.
       */
      private final class ExerciseCombinationsFragmentComponentImpl implements ExerciseCombinationsFragmentSubcomponent {
        /**
         * Supplied by build(), which creates a new module when none was set.
         */
        private ExerciseCombinationsModule exerciseCombinationsModule;

        /**
         * Read by the module for mode and exercise id.
         */
        private ExerciseCombinationsFragment exerciseCombinationsFragment;

        private ExerciseCombinationsFragmentComponentImpl(ExerciseCombinationsFragmentComponentBuilder builder) {
          this.exerciseCombinationsModule = builder.exerciseCombinationsModule;
          // Both fields were filled by build().
          this.exerciseCombinationsFragment = builder.exerciseCombinationsFragment;
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per combinations presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.exercise.CombinationsExerciseGenerator createCombinationsExerciseGenerator() {
          // Wraps the fresh repository.
          return new com.valrenia.athylps.exercise.CombinationsExerciseGenerator(createCombinationsRepository());
        }

        private com.valrenia.athylps.timer.CompetitionTimer createExerciseTimer() {
          // Module, shared toolbar timer, new store, shared tracker and a new recorder, in that
          // order.
          return CombinationsTimerFactory.provideCompetitionTimer(exerciseCombinationsModule,
              toolbarTimerProvider.get(), createPreferencesStore(), analyticsTrackerProvider.get(),
              createStatisticsRecorder());
        }

        private com.valrenia.athylps.core.analytics.EventLogger createEventLogger() {
          // New logger per presenter.
          return new com.valrenia.athylps.core.analytics.EventLogger(firebaseAnalyticsProvider.get(),
              new com.valrenia.athylps.domain.DeviceNameProvider());
        }

        private com.valrenia.athylps.mapping.CombinationsMapper createCombinationsMapper() {
          // Keyboard strings and the shared Stateful only.
          return new com.valrenia.athylps.mapping.CombinationsMapper(createKeyboardStrings(),
              adStateProvider.get());
        }

        /**
         * Argument order: calculator, logger, mapper, timer, strings, mode, local router.
         */
        private com.valrenia.athylps.presentation.exercises.combinations.CombinationsPresenter createPresenter() {
          // Worked count: one repository and two PreferencesStore objects, from the timer and the
          // statistics storage.
          return new com.valrenia.athylps.presentation.exercises.combinations.CombinationsPresenter(
              createCombinationsExerciseGenerator(), createEventLogger(), createCombinationsMapper(), createExerciseTimer(),
              competitionStringsProvider.get(), createMode(), getLocalRouter());
        }

        private int getExerciseId() {
          // Read during timer creation, before createMode.
          return exerciseCombinationsModule.provideExerciseId(exerciseCombinationsFragment);
        }

        private com.valrenia.athylps.resources.KeyboardStrings createKeyboardStrings() {
          // New strings over the shared ResourceManager.
          return new com.valrenia.athylps.resources.KeyboardStrings(resourceManagerProvider.get());
        }

        private ExerciseFragment.Mode createMode() {
          // The module derives the mode from the seeded fragment.
          return CombinationsModeFactory.provideMode(exerciseCombinationsModule, exerciseCombinationsFragment);
        }

        private com.valrenia.athylps.statistics.AnswerTimer createStatisticsRecorder() {
          // Storage first, then the exercise id.
          return new com.valrenia.athylps.statistics.AnswerTimer(createStatisticsStorage(),
              getExerciseId());
        }

        private com.valrenia.athylps.resources.StatisticsStorage createStatisticsStorage() {
          // Storage from the module, the shared Gson and a new store.
          return CombinationsStorageFactory.provideStorage(exerciseCombinationsModule,
              gsonProvider.get(), createPreferencesStore());
        }

        private ExerciseCombinationsFragment injectExerciseCombinationsFragment(ExerciseCombinationsFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.combinations.ExerciseCombinationsFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExerciseCombinationsFragment fragment) {
          injectExerciseCombinationsFragment(fragment);
        }
      }

      private final class ExerciseCombinationsFragmentComponentBuilder extends ExerciseCombinationsFragmentSubcomponent.Builder {
        private ExerciseCombinationsModule exerciseCombinationsModule;

        private ExerciseCombinationsFragment exerciseCombinationsFragment;

        @Override
        public ExerciseCombinationsFragmentSubcomponent build() {
          // No member sets the module field, so build() supplies a new module.
          if (exerciseCombinationsModule == null) {
            this.exerciseCombinationsModule = new ExerciseCombinationsModule();
          }
          // A missing fragment still fails after the module default.
          Preconditions.checkBuilderRequirement(exerciseCombinationsFragment, ExerciseCombinationsFragment.class);
          return new ExerciseCombinationsFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExerciseCombinationsFragment instance) {
          // Rejects null.
          this.exerciseCombinationsFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExercisePageFragmentComponentImpl implements ExercisePageFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExercisePageFragmentComponentImpl(ExercisePageFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePagePresenter createPresenter() {
          // Takes only the local router from the root-scoped local Cicerone.
          return new com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePagePresenter(getLocalRouter());
        }

        private ExercisePageFragment injectExercisePageFragment(ExercisePageFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.carousel.page.ExercisePageFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExercisePageFragment fragment) {
          injectExercisePageFragment(fragment);
        }
      }

      private final class ExercisePageFragmentComponentBuilder extends ExercisePageFragmentSubcomponent.Builder {
        private ExercisePageFragment exercisePageFragment;

        @Override
        public ExercisePageFragmentSubcomponent build() {
          // Fails when no page fragment was seeded.
          Preconditions.checkBuilderRequirement(exercisePageFragment, ExercisePageFragment.class);
          return new ExercisePageFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExercisePageFragment instance) {
          // Rejects null.
          this.exercisePageFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExercisesCarouselFragmentComponentImpl implements ExercisesCarouselFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExercisesCarouselFragmentComponentImpl(ExercisesCarouselFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.lessons.ExercisesProvider createExercisesProvider() {
          // New lesson provider over the App.
          return new com.valrenia.athylps.lessons.ExercisesProvider(app);
        }

        private com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselPresenter createPresenter() {
          // Provider, a new item mapper and the activity-scoped billing contract, which is the
          // same instance MainPresenter holds.
          return new com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselPresenter(
              createExercisesProvider(),
              new com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselItemMapper(),
              billingContractProvider.get());
        }

        private ExercisesCarouselFragment injectExercisesCarouselFragment(ExercisesCarouselFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.carousel.ExercisesCarouselFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(ExercisesCarouselFragment fragment) {
          injectExercisesCarouselFragment(fragment);
        }
      }

      private final class ExercisesCarouselFragmentComponentBuilder extends ExercisesCarouselFragmentSubcomponent.Builder {
        private ExercisesCarouselFragment exercisesCarouselFragment;

        @Override
        public ExercisesCarouselFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(exercisesCarouselFragment, ExercisesCarouselFragment.class);
          return new ExercisesCarouselFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExercisesCarouselFragment instance) {
          // Rejects null.
          this.exercisesCarouselFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class ExercisesListFragmentComponentImpl implements ExercisesListSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private ExercisesListFragmentComponentImpl(ExercisesListFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.lessons.ExercisesProvider createExercisesProvider() {
          // New lesson provider over the App.
          return new com.valrenia.athylps.lessons.ExercisesProvider(app);
        }

        private com.valrenia.athylps.presentation.exercises.list.ExercisesListPresenter createPresenter() {
          // Local router, a new provider and the activity-scoped billing contract shared with the
          // carousel and MainPresenter.
          return new com.valrenia.athylps.presentation.exercises.list.ExercisesListPresenter(getLocalRouter(),
              createExercisesProvider(), billingContractProvider.get());
        }

        private ExercisesListFragment injectExercisesListFragment(ExercisesListFragment instance) {
          // Child injector rebuilt from the parent exercises component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              ExercisesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.exercises.list.ExercisesListFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(ExercisesListFragment fragment) {
          injectExercisesListFragment(fragment);
        }
      }

      private final class ExercisesListFragmentComponentBuilder extends ExercisesListSubcomponent.Builder {
        private ExercisesListFragment exercisesListFragment;

        @Override
        public ExercisesListSubcomponent build() {
          // Fails when no list fragment was seeded.
          Preconditions.checkBuilderRequirement(exercisesListFragment, ExercisesListFragment.class);
          return new ExercisesListFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(ExercisesListFragment instance) {
          // Rejects null.
          this.exercisesListFragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * build() fails unless an ExercisesFragment was seeded. The component created from it holds
     * the memoized timer, tracker and strings for that fragment only.
     */
    private final class ExercisesFragmentComponentBuilder extends ExercisesSubcomponent.Builder {
      private ExercisesFragment exercisesFragment;

      @Override
      public ExercisesSubcomponent build() {
        // Throws IllegalStateException when seedInstance was never called.
        Preconditions.checkBuilderRequirement(exercisesFragment, ExercisesFragment.class);
        return new ExercisesFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(ExercisesFragment instance) {
        // Rejects null before the build check can run.
        this.exercisesFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class CombinationsFragmentComponentImpl implements CombinationsSubcomponent {
      /**
       * List and carousel builder providers are the two children this flow adds.
       */
      private Provider<CombinationsListFragmentSubcomponent.Builder> combinationsListFragmentComponentBuilderProvider;

      private Provider<CombinationsCarouselFragmentSubcomponent.Builder> combinationsCarouselFragmentComponentBuilderProvider;

      private CombinationsFragmentComponentImpl(CombinationsFragmentComponentBuilder builder) {
        // Only the two child providers are set up; nothing is memoized at this level.
        initialize(builder);
      }

      private com.valrenia.athylps.presentation.combinations.CombinationsPresenter createCombinationsPresenter() {
        // Local router first, then global router, then the App.
        return new com.valrenia.athylps.presentation.combinations.CombinationsPresenter(getLocalRouter(), getRouter(), app);
      }

      private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        // A new injector per call for the flow fragment and each of its two children.
        return DispatchingAndroidInjector_Factory.newInstance(getFragmentInjectors(), Collections.emptyMap());
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
        // Eight entries: the six from the activity level plus the list and carousel screens.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
            .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
            .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
            .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
            .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
            .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
            .put(CombinationsListFragment.class, (Provider) combinationsListFragmentComponentBuilderProvider)
            .put(CombinationsCarouselFragment.class, (Provider) combinationsCarouselFragmentComponentBuilderProvider)
            .build();
      }

      /**
       * Each provider returns a new builder per get().
       */
      private void initialize(final CombinationsFragmentComponentBuilder builder) {
        this.combinationsListFragmentComponentBuilderProvider =
            new Provider<CombinationsListFragmentSubcomponent.Builder>() {
              @Override
              public CombinationsListFragmentSubcomponent.Builder get() {
                return new CombinationsListFragmentComponentBuilder();
              }
            };
        this.combinationsCarouselFragmentComponentBuilderProvider =
            new Provider<CombinationsCarouselFragmentSubcomponent.Builder>() {
              @Override
              public CombinationsCarouselFragmentSubcomponent.Builder get() {
                return new CombinationsCarouselFragmentComponentBuilder();
              }
            };
      }

      private CombinationsFragment injectCombinationsFragment(CombinationsFragment instance) {
        // Same order as the settings flow, and the ToolbarTimerManager here is again a new
        // instance per injection.
        com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
        FlowFragmentInjector.injectNavigatorHolder(instance, getLocalNavigatorHolder());
        FlowFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
        com.valrenia.athylps.presentation.common.ToolbarFragmentInjector.injectToolbarTimer(instance,
            new com.valrenia.athylps.timer.ToolbarTimerManager());
        com.valrenia.athylps.presentation.combinations.CombinationsFragmentInjector.injectPresenter(instance,
            createCombinationsPresenter());
        return instance;
      }

      @Override
      public void inject(CombinationsFragment fragment) {
        injectCombinationsFragment(fragment);
      }

      private final class CombinationsCarouselFragmentComponentImpl implements CombinationsCarouselFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private CombinationsCarouselFragmentComponentImpl(CombinationsCarouselFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.combinations.carousel.CombinationPageMapper createCombinationPageMapper() {
          // New mapper over the shared ResourceManager.
          return new com.valrenia.athylps.presentation.combinations.carousel.CombinationPageMapper(
              resourceManagerProvider.get());
        }

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per carousel presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.presentation.combinations.carousel.CarouselPresenter createPresenter() {
          // Repository first, then the page mapper.
          return new com.valrenia.athylps.presentation.combinations.carousel.CarouselPresenter(
              createCombinationsRepository(), createCombinationPageMapper());
        }

        private CombinationsCarouselFragment injectCombinationsCarouselFragment(CombinationsCarouselFragment instance) {
          // Child injector rebuilt from the parent combinations component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              CombinationsFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.combinations.carousel.CombinationsCarouselFragmentInjector.injectPresenter(
              instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(CombinationsCarouselFragment fragment) {
          injectCombinationsCarouselFragment(fragment);
        }
      }

      private final class CombinationsCarouselFragmentComponentBuilder extends CombinationsCarouselFragmentSubcomponent.Builder {
        private CombinationsCarouselFragment combinationsCarouselFragment;

        @Override
        public CombinationsCarouselFragmentSubcomponent build() {
          // Fails when no carousel fragment was seeded.
          Preconditions.checkBuilderRequirement(combinationsCarouselFragment, CombinationsCarouselFragment.class);
          return new CombinationsCarouselFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(CombinationsCarouselFragment instance) {
          // Rejects null.
          this.combinationsCarouselFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class CombinationsListFragmentComponentImpl implements CombinationsListFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private CombinationsListFragmentComponentImpl(CombinationsListFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per list presenter, separate from the carousel's.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.presentation.combinations.list.CombinationsListPresenter createPresenter() {
          // Local router first, then the new repository.
          return new com.valrenia.athylps.presentation.combinations.list.CombinationsListPresenter(getLocalRouter(),
              createCombinationsRepository());
        }

        private CombinationsListFragment injectCombinationsListFragment(CombinationsListFragment instance) {
          // Child injector rebuilt from the parent combinations component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              CombinationsFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.combinations.list.CombinationsListFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(CombinationsListFragment fragment) {
          injectCombinationsListFragment(fragment);
        }
      }

      private final class CombinationsListFragmentComponentBuilder extends CombinationsListFragmentSubcomponent.Builder {
        private CombinationsListFragment combinationsListFragment;

        @Override
        public CombinationsListFragmentSubcomponent build() {
          // Fails with IllegalStateException when no list fragment was seeded.
          Preconditions.checkBuilderRequirement(combinationsListFragment, CombinationsListFragment.class);
          return new CombinationsListFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(CombinationsListFragment instance) {
          // Rejects null.
          this.combinationsListFragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class CombinationsFragmentComponentBuilder extends CombinationsSubcomponent.Builder {
      private CombinationsFragment combinationsFragment;

      @Override
      public CombinationsSubcomponent build() {
        // Throws when no CombinationsFragment was seeded.
        Preconditions.checkBuilderRequirement(combinationsFragment, CombinationsFragment.class);
        return new CombinationsFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(CombinationsFragment instance) {
        // Rejects null.
        this.combinationsFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class RulesFragmentComponentImpl implements RulesSubcomponent {
      /**
       * List, carousel and combinations-page builder providers are the three children this flow
       * adds.
       */
      private Provider<RulesListFragmentSubcomponent.Builder> rulesListFragmentComponentBuilderProvider;

      private Provider<RulesCarouselFragmentSubcomponent.Builder> rulesCarouselFragmentComponentBuilderProvider;

      private Provider<RulesCombinationsFragmentSubcomponent.Builder> rulesCombinationsFragmentComponentBuilderProvider;

      private RulesFragmentComponentImpl(RulesFragmentComponentBuilder builder) {
        // Only the child providers are set up; nothing is memoized at this level.
        initialize(builder);
      }

      private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        // A new injector per call for the flow fragment and each of its children.
        return DispatchingAndroidInjector_Factory.newInstance(getFragmentInjectors(), Collections.emptyMap());
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
        // Nine entries: the six from the activity level plus the three rules screens.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
            .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
            .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
            .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
            .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
            .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
            .put(RulesListFragment.class, (Provider) rulesListFragmentComponentBuilderProvider)
            .put(RulesCarouselFragment.class, (Provider) rulesCarouselFragmentComponentBuilderProvider)
            .put(RulesCombinationsFragment.class, (Provider) rulesCombinationsFragmentComponentBuilderProvider)
            .build();
      }

      private com.valrenia.athylps.presentation.rules.RulesPresenter createRulesPresenter() {
        // Local router first, then global router, then the App.
        return new com.valrenia.athylps.presentation.rules.RulesPresenter(getLocalRouter(), getRouter(), app);
      }

      private void initialize(final RulesFragmentComponentBuilder builder) {
        // Each provider returns a new builder per get().
        this.rulesListFragmentComponentBuilderProvider =
            new Provider<RulesListFragmentSubcomponent.Builder>() {
              @Override
              public RulesListFragmentSubcomponent.Builder get() {
                return new RulesListFragmentComponentBuilder();
              }
            };
        this.rulesCarouselFragmentComponentBuilderProvider =
            new Provider<RulesCarouselFragmentSubcomponent.Builder>() {
              @Override
              public RulesCarouselFragmentSubcomponent.Builder get() {
                return new RulesCarouselFragmentComponentBuilder();
              }
            };
        this.rulesCombinationsFragmentComponentBuilderProvider =
            new Provider<RulesCombinationsFragmentSubcomponent.Builder>() {
              @Override
              public RulesCombinationsFragmentSubcomponent.Builder get() {
                return new RulesCombinationsFragmentComponentBuilder();
              }
            };
      }

      private RulesFragment injectRulesFragment(RulesFragment instance) {
        // Same order as the other flows; the toolbar timer is a new ToolbarTimerManager per
        // injection.
        com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
        FlowFragmentInjector.injectNavigatorHolder(instance, getLocalNavigatorHolder());
        FlowFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
        com.valrenia.athylps.presentation.common.ToolbarFragmentInjector.injectToolbarTimer(instance,
            new com.valrenia.athylps.timer.ToolbarTimerManager());
        com.valrenia.athylps.presentation.rules.RulesFragmentInjector.injectPresenter(instance, createRulesPresenter());
        return instance;
      }

      @Override
      public void inject(RulesFragment fragment) {
        injectRulesFragment(fragment);
      }

      private final class RulesCombinationsFragmentComponentImpl implements RulesCombinationsFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private RulesCombinationsFragmentComponentImpl(RulesCombinationsFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.domain.repository.CombinationsRepository createCombinationsRepository() {
          // One fresh repository per presenter.
          return new com.valrenia.athylps.domain.repository.CombinationsRepository(app);
        }

        private com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsPresenter createPresenter() {
          // Repository first, then a new item mapper.
          return new com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsPresenter(
              createCombinationsRepository(),
              new com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsItemMapper());
        }

        private RulesCombinationsFragment injectRulesCombinationsFragment(RulesCombinationsFragment instance) {
          // Child injector rebuilt from the parent rules component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              RulesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.rules.carousel.pager.combinations.RulesCombinationsFragmentInjector
              .injectPresenter(instance, createPresenter());
          return instance;
        }

        @Override
        public void inject(RulesCombinationsFragment fragment) {
          injectRulesCombinationsFragment(fragment);
        }
      }

      private final class RulesCombinationsFragmentComponentBuilder extends RulesCombinationsFragmentSubcomponent.Builder {
        private RulesCombinationsFragment rulesCombinationsFragment;

        @Override
        public RulesCombinationsFragmentSubcomponent build() {
          // Fails when no fragment was seeded.
          Preconditions.checkBuilderRequirement(rulesCombinationsFragment, RulesCombinationsFragment.class);
          return new RulesCombinationsFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(RulesCombinationsFragment instance) {
          // Rejects null.
          this.rulesCombinationsFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The rules carousel and the rules list each build their own RulesProvider.
       */
      private final class RulesCarouselFragmentComponentImpl implements RulesCarouselFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private RulesCarouselFragmentComponentImpl(RulesCarouselFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.rules.carousel.RulesCarouselPresenter createPresenter() {
          // The provider is built inside this call.
          return new com.valrenia.athylps.presentation.rules.carousel.RulesCarouselPresenter(createRulesProvider());
        }

        private com.valrenia.athylps.lessons.RulesProvider createRulesProvider() {
          // New provider over the App.
          return new com.valrenia.athylps.lessons.RulesProvider(app);
        }

        private RulesCarouselFragment injectRulesCarouselFragment(RulesCarouselFragment instance) {
          // Child injector rebuilt from the parent rules component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              RulesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.rules.carousel.RulesCarouselFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(RulesCarouselFragment fragment) {
          injectRulesCarouselFragment(fragment);
        }
      }

      private final class RulesCarouselFragmentComponentBuilder extends RulesCarouselFragmentSubcomponent.Builder {
        private RulesCarouselFragment rulesCarouselFragment;

        @Override
        public RulesCarouselFragmentSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(rulesCarouselFragment, RulesCarouselFragment.class);
          return new RulesCarouselFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(RulesCarouselFragment instance) {
          // Rejects null.
          this.rulesCarouselFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class RulesListFragmentComponentImpl implements RulesListFragmentSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private RulesListFragmentComponentImpl(RulesListFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.rules.list.RulesListPresenter createPresenter() {
          // Local router first, then a new RulesProvider.
          return new com.valrenia.athylps.presentation.rules.list.RulesListPresenter(getLocalRouter(),
              createRulesProvider());
        }

        private com.valrenia.athylps.lessons.RulesProvider createRulesProvider() {
          // New provider over the App per list presenter.
          return new com.valrenia.athylps.lessons.RulesProvider(app);
        }

        private RulesListFragment injectRulesListFragment(RulesListFragment instance) {
          // Child injector rebuilt from the parent rules component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              RulesFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.rules.list.RulesListFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(RulesListFragment fragment) {
          injectRulesListFragment(fragment);
        }
      }

      private final class RulesListFragmentComponentBuilder extends RulesListFragmentSubcomponent.Builder {
        private RulesListFragment rulesListFragment;

        @Override
        public RulesListFragmentSubcomponent build() {
          // Fails when no list fragment was seeded.
          Preconditions.checkBuilderRequirement(rulesListFragment, RulesListFragment.class);
          return new RulesListFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(RulesListFragment instance) {
          // Rejects null.
          this.rulesListFragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class RulesFragmentComponentBuilder extends RulesSubcomponent.Builder {
      private RulesFragment rulesFragment;

      @Override
      public RulesSubcomponent build() {
        // Throws when no RulesFragment was seeded.
        Preconditions.checkBuilderRequirement(rulesFragment, RulesFragment.class);
        return new RulesFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(RulesFragment instance) {
        // Rejects null.
        this.rulesFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class LauncherFragmentComponentImpl implements LauncherSubcomponent {
      /**
       * Splash and main menu builder providers are the two children this flow adds.
       */
      private Provider<SplashSubcomponent.Builder> splashFragmentComponentBuilderProvider;

      private Provider<MainMenuSubcomponent.Builder> mainMenuFragmentComponentBuilderProvider;

      private LauncherFragmentComponentImpl(LauncherFragmentComponentBuilder builder) {
        // Only the two child providers are set up.
        initialize(builder);
      }

      private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
        // A new injector per call for the launcher and each of its two children.
        return DispatchingAndroidInjector_Factory.newInstance(getFragmentInjectors(), Collections.emptyMap());
      }

      private com.valrenia.athylps.presentation.launcher.LauncherPresenter createLauncherPresenter() {
        // Takes only the local router.
        return new com.valrenia.athylps.presentation.launcher.LauncherPresenter(getLocalRouter());
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getFragmentInjectors() {
        // Eight entries: the six from the activity level plus the splash and main menu screens.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
            .put(MainActivity.class, (Provider) activityComponentBuilderProvider)
            .put(LauncherFragment.class, (Provider) launcherFragmentComponentBuilderProvider)
            .put(RulesFragment.class, (Provider) rulesFragmentComponentBuilderProvider)
            .put(CombinationsFragment.class, (Provider) combinationsFragmentComponentBuilderProvider)
            .put(ExercisesFragment.class, (Provider) exercisesFragmentComponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
            .put(SplashFragment.class, (Provider) splashFragmentComponentBuilderProvider)
            .put(MainMenuFragment.class, (Provider) mainMenuFragmentComponentBuilderProvider)
            .build();
      }

      private void initialize(final LauncherFragmentComponentBuilder builder) {
        // Each provider returns a new builder per get().
        this.splashFragmentComponentBuilderProvider =
            new Provider<SplashSubcomponent.Builder>() {
              @Override
              public SplashSubcomponent.Builder get() {
                return new SplashFragmentComponentBuilder();
              }
            };
        this.mainMenuFragmentComponentBuilderProvider =
            new Provider<MainMenuSubcomponent.Builder>() {
              @Override
              public MainMenuSubcomponent.Builder get() {
                return new MainMenuFragmentComponentBuilder();
              }
            };
      }

      private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
        // Unlike the other flows, no toolbar timer is injected; the order is fragment injector,
        // local holder, analytics, presenter.
        com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
        FlowFragmentInjector.injectNavigatorHolder(instance, getLocalNavigatorHolder());
        FlowFragmentInjector.injectAnalytics(instance, firebaseAnalyticsProvider.get());
        com.valrenia.athylps.presentation.launcher.LauncherFragmentInjector.injectPresenter(instance,
            createLauncherPresenter());
        return instance;
      }

      @Override
      public void inject(LauncherFragment fragment) {
        injectLauncherFragment(fragment);
      }

      private final class MainMenuFragmentComponentImpl implements MainMenuSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private MainMenuFragmentComponentImpl(MainMenuFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.mainmenu.MainMenuPresenter createPresenter() {
          // The main menu is the only launcher child given the global router rather than the local
          // one.
          return new com.valrenia.athylps.presentation.mainmenu.MainMenuPresenter(getRouter());
        }

        private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
          // Child injector rebuilt from the parent launcher component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              LauncherFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.mainmenu.MainMenuFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(MainMenuFragment fragment) {
          injectMainMenuFragment(fragment);
        }
      }

      private final class MainMenuFragmentComponentBuilder extends MainMenuSubcomponent.Builder {
        private MainMenuFragment mainMenuFragment;

        @Override
        public MainMenuSubcomponent build() {
          // Fails with IllegalStateException when no fragment was seeded.
          Preconditions.checkBuilderRequirement(mainMenuFragment, MainMenuFragment.class);
          return new MainMenuFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(MainMenuFragment instance) {
          // Rejects null.
          this.mainMenuFragment = Preconditions.checkNotNull(instance);
        }
      }

      private final class SplashFragmentComponentImpl implements SplashSubcomponent {
        /**
         * Holds nothing from its builder.
         */
        private SplashFragmentComponentImpl(SplashFragmentComponentBuilder builder) {}

        private com.valrenia.athylps.presentation.splash.SplashPresenter createPresenter() {
          // Takes only the local router.
          return new com.valrenia.athylps.presentation.splash.SplashPresenter(getLocalRouter());
        }

        private SplashFragment injectSplashFragment(SplashFragment instance) {
          // Child injector rebuilt from the parent launcher component.
          com.valrenia.athylps.presentation.common.InjectableFragmentInjector.injectFragmentInjector(instance,
              LauncherFragmentComponentImpl.this.createFragmentInjector());
          com.valrenia.athylps.presentation.splash.SplashFragmentInjector.injectPresenter(instance,
              createPresenter());
          return instance;
        }

        @Override
        public void inject(SplashFragment fragment) {
          injectSplashFragment(fragment);
        }
      }

      private final class SplashFragmentComponentBuilder extends SplashSubcomponent.Builder {
        private SplashFragment splashFragment;

        @Override
        public SplashSubcomponent build() {
          // Fails when no splash fragment was seeded.
          Preconditions.checkBuilderRequirement(splashFragment, SplashFragment.class);
          return new SplashFragmentComponentImpl(this);
        }

        @Override
        public void seedInstance(SplashFragment instance) {
          // Rejects null.
          this.splashFragment = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class LauncherFragmentComponentBuilder extends LauncherSubcomponent.Builder {
      private LauncherFragment launcherFragment;

      @Override
      public LauncherSubcomponent build() {
        // Throws when no LauncherFragment was seeded.
        Preconditions.checkBuilderRequirement(launcherFragment, LauncherFragment.class);
        return new LauncherFragmentComponentImpl(this);
      }

      @Override
      public void seedInstance(LauncherFragment instance) {
        // Rejects null.
        this.launcherFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class ActivityComponentBuilder extends MainActivitySubcomponent.Builder {
    /**
     * Set by seedInstance, which the dispatching injector calls before build.
     */
    private MainActivity mainActivity;

    @Override
    public MainActivitySubcomponent build() {
      // Throws IllegalStateException when no activity was seeded; the component built here reads
      // the activity from this builder.
      Preconditions.checkBuilderRequirement(mainActivity, MainActivity.class);
      return new ActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Null input fails here with NullPointerException.
      this.mainActivity = Preconditions.checkNotNull(instance);
    }
  }

  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * No setter exists for this field, so build() always creates the module.
     */
    private PreferencesModule preferencesModule;

    /**
     * Also without a setter, so build() always creates it; the component keeps this object and
     * uses it for both Cicerone providers.
     */
    private CiceroneModule navigationModule;

    /**
     * The only required input; set through app(...).
     */
    private App app;

    @Override
    public AppComponent build() {
      // Module defaults are filled in before the App check, so a missing App is the only way
      // build() fails.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new CiceroneModule();
      }
      // Throws IllegalStateException when app(...) was never called.
      Preconditions.checkBuilderRequirement(app, App.class);
      // The constructor copies the App and navigation module and then sets up all root providers.
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentBuilder app(App app) {
      // Rejects null immediately and returns this builder so calls can be chained.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
