/*
 * Builds and hands out the app's object graph using Dagger's runtime helpers: an application
 * component owning lazily created singletons, a retained component that yields per-activity
 * builders, and activity components that yield per-fragment builders. Inject methods copy those
 * singletons into public fields of the application, activities, views and fragments. View models
 * are created through a map from fully qualified view-model class names to factory providers, each
 * created on first need and kept on the activity component. Expected call order is
 * activityRetainedComponentBuilder().build().getActivityComponentFactory().activity(a).build(),
 * then fragmentComponentBuilder().fragment(f).build() on that activity component.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import co.solvaza.samsungremote.MyApplication;
import co.solvaza.samsungremote.database.MySharePreference;
import co.solvaza.samsungremote.views.directStoreView.v1.DirectStoreOneView;
import co.solvaza.samsungremote.views.directStoreView.v2.DirectStoreTwoView;
import co.solvaza.samsungremote.views.directStoreView.v3.DirectStoreThreeView;
import co.solvaza.samsungremote.views.directStoreView.v4.DirectStoreFourView;
import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;
import co.solvaza.samsungremote.views.mainView.SplashView;
import co.solvaza.samsungremote.views.mainView.appTabView.AppTabView;
import co.solvaza.samsungremote.views.mainView.castTabView.CastTabView;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;
import co.solvaza.samsungremote.views.mainView.castTabView.galleryListView.GalleryListView;
import co.solvaza.samsungremote.views.mainView.castTabView.homeCastView.HomeCastView;
import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.samsungremote.views.mainView.settingTabView.SettingTabView;
import co.solvaza.samsungremote.views.mainView.settingTabView.settingView.SettingFragmentView;
import co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView.StoreFragmentView;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;
import co.solvaza.samsungremote.views.onboard.IntroFragment;
import co.solvaza.samsungremote.views.onboard.OnboardActivity;
import co.solvaza.samsungremote.views.onboard.StoreInOnboardFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Application-wide component. Each manager and the shared preference is built once, on first
 * request, and then reused by every activity, fragment and view it injects.
 */
public final class ApplicationComponent extends SingletonComponentBase {
    /**
     * Each cached* field starts as its own MemoizedSentinel, set in the constructor. The
     * field is replaced by the real instance exactly once, on the first call to the matching
     * provide method.
     */
    public volatile Object cachedPairHolder;
    public volatile Object cachedQuotaManager;
    public volatile Object cachedAdsManager;
    public volatile Object cachedSharedPreference;
    public volatile Object cachedBillingClientManager;
    public volatile Object cachedRatingManager;
    /**
     * These provider fields start null and are filled lazily by ViewModelSwitchingProvider without
     * locking. If two threads race, each may store its own SwitchingProvider, and each of those
     * delegates to the memoized provide methods.
     */
    public volatile Provider<QuotaManager> quotaManagerProvider;
    public volatile Provider<AdsManager> adsManagerProvider;
    public volatile Provider<MySharePreference> myShareProvider;
    /**
     * Passed to the AppUtils factories for the billing, ads, quota and rating managers; the pair
     * holder and shared preference do not use it.
     */
    public final SettingsModule settingsModule;
    public volatile Provider<BillingClientManager> billingClientManagerProvider;
    /**
     * Source of the Application for every binding here that needs one.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Filled on the first call to provideApplicationProvider and then shared by all view-model
     * factories.
     */
    public volatile Provider<Application> applicationProvider = null;
    /**
     * Filled lazily by the remote-control case of ViewModelSwitchingProvider.
     */
    public volatile Provider<RatingManager> ratingManagerProvider = null;

    /**
     * Provider that picks its binding by id. Ids 1 to 5 delegate to the cached provide methods, so
     * get() never builds a second manager or preference.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Selects which binding get returns; fixed for the provider's lifetime.
         */
        public final int id;

        public SwitchingProvider(int i) {
            this.id = i;
        }

        @Override
        public T get() {
            // 0 is the application from the context module, 1 the shared preference, 2 to 5 the
            // four managers.
            switch (this.id) {
                case 0:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationContextModule);
                case 1:
                    return (T) ApplicationComponent.provideSharedPreference(ApplicationComponent.this);
                case 2:
                    return (T) ApplicationComponent.this.provideBillingClientManager();
                case 3:
                    return (T) ApplicationComponent.this.provideQuotaManager();
                case 4:
                    return (T) ApplicationComponent.this.provideAdsManager();
                case 5:
                    return (T) ApplicationComponent.this.provideRatingManager();
                default:
                    // Any id outside 0 to 5 fails at get time, not at construction, with the id as
                    // the message.
                    throw new AssertionError(this.id);
            }
        }
    }

    /**
     * Stateless: every call to getActivityComponentFactory returns a new builder.
     */
    public final class ActivityRetainedComponentImpl extends ActivityComponentBuilderBase {
        public ActivityRetainedComponentImpl() {
        }

        @Override
        public ActivitySubcomponentFactory getActivityComponentFactory() {
            return new ActivityComponentBuilderImpl();
        }

        /**
         * activity must be called before build; otherwise build passes null and the
         * ActivityComponentImpl constructor throws NullPointerException.
         */
        public final class ActivityComponentBuilderImpl implements ActivitySubcomponentFactory {
            public Activity activity;

            public ActivityComponentBuilderImpl() {
            }

            @Override
            public ActivityComponentBuilderImpl activity(Activity activity) {
                // Rejects null here, so a bad argument fails at the setter rather than later at
                // build.
                this.activity = Objects.requireNonNull(activity);
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(this.activity);
            }
        }

        /**
         * One per activity build. Its view-model provider fields are filled lazily and reused
         * across calls to createViewModelMap, including calls made from its fragment components.
         */
        public final class ActivityComponentImpl extends ActivityComponentBase {
            public volatile Provider<AppTabViewModelFactory> appTabViewModelProvider;
            public final Activity activity;
            /**
             * Constant provider wrapping this activity; only the remote-control view-model factory
             * receives it.
             */
            public Provider<Activity> activityProvider;
            /**
             * Set on the first cast-detail factory request; its get builds a new helper each time.
             */
            public volatile Provider<ApplicationScopedHelper> applicationScopedHelperProvider;
            public volatile Provider<CastDetailViewModelFactory> castDetailViewModelProvider;
            public volatile Provider<CastTabViewModelFactory> castTabViewModelProvider;
            public volatile Provider<HomeCastViewModelFactory> homeCastViewModelProvider;
            public volatile Provider<OnboardViewModelFactory> onboardViewModelProvider;
            public volatile Provider<RemoteControlViewModelFactory> remoteControlViewModelProvider;

            @Override
            public FragmentSubcomponentFactory fragmentComponentBuilder() {
                return new FragmentComponentBuilderImpl();
            }

            /**
             * Builds a new map on every call but reuses this component's provider fields, so each
             * factory provider is created once per field unless calls race. Ids skip 2 because
             * that id is the cast-detail helper: AppTab is 0, CastDetail 1, CastTab 3, HomeCast 4,
             * Onboard 5, RemoteControl 6.
             */
            public final Map<String, Provider<AssistedViewModelFactory<? extends ViewModel>>> createViewModelMap() {
                // 6 equals the number of put calls below, so the builder is sized exactly.
                CollectionChecks.checkNonnegative(6, "expectedSize");
                MapBuilder newMapBuilder = MapBuilder.newMapBuilder(6);
                // Each of the six entries uses the same check, create and store steps; a null
                // field means that provider has not been made yet.
                Provider provider = this.appTabViewModelProvider;
                if (provider == null) {
                    provider = new ViewModelSwitchingProvider(0);
                    this.appTabViewModelProvider = provider;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.mainView.appTabView.AppTabViewModel", provider);
                Provider provider2 = this.castDetailViewModelProvider;
                if (provider2 == null) {
                    provider2 = new ViewModelSwitchingProvider(1);
                    this.castDetailViewModelProvider = provider2;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel", provider2);
                Provider provider3 = this.castTabViewModelProvider;
                if (provider3 == null) {
                    provider3 = new ViewModelSwitchingProvider(3);
                    this.castTabViewModelProvider = provider3;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.mainView.castTabView.CastTabViewModel", provider3);
                Provider provider4 = this.homeCastViewModelProvider;
                if (provider4 == null) {
                    provider4 = new ViewModelSwitchingProvider(4);
                    this.homeCastViewModelProvider = provider4;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.mainView.castTabView.homeCastView.HomeCastViewModel", provider4);
                Provider provider5 = this.onboardViewModelProvider;
                if (provider5 == null) {
                    provider5 = new ViewModelSwitchingProvider(5);
                    this.onboardViewModelProvider = provider5;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.onboard.OnboardViewModel", provider5);
                Provider provider6 = this.remoteControlViewModelProvider;
                if (provider6 == null) {
                    provider6 = new ViewModelSwitchingProvider(6);
                    this.remoteControlViewModelProvider = provider6;
                }
                newMapBuilder.put("co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlViewModel", provider6);
                return newMapBuilder.build();
            }

            @Override
            public Set<ViewModelProvider.Factory> getViewModelFactories() {
                // Combines the class-name map with a SavedStateViewModelFactory seeded from the
                // activity's intent extras. The ComponentActivity cast throws ClassCastException
                // for an Activity that is not a ComponentActivity.
                Activity activity = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationContextModule);
                Map map = createViewModelMap();
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // A null intent yields null extras instead of a NullPointerException.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                return Collections.singleton(new ViewModelFactoryImpl(componentActivity, extras, savedStateFactory, map));
            }

            /**
             * The null check runs after the assignment, but a null activity still aborts
             * construction, so no component is returned holding null.
             */
            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
                Objects.requireNonNull(activity, "instance cannot be null");
                this.activityProvider = InstanceFactory.create(activity);
            }

            /**
             * Empty: OnboardActivity gets nothing injected from this component.
             */
            @Override
            public void injectOnboardActivity(OnboardActivity onboardActivity) {
            }

            /**
             * SplashView receives only the shared preference singleton.
             */
            @Override
            public void injectSplashView(SplashView splashView) {
                splashView.sharedPreference = ApplicationComponent.provideSharedPreference(ApplicationComponent.this);
            }

            /**
             * DiscoveryView gets only the ads and billing singletons.
             */
            @Override
            public void injectDiscoveryView(DiscoveryView discoveryView) {
                discoveryView.adsManager = ApplicationComponent.this.provideAdsManager();
                discoveryView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
            }

            /**
             * All four DirectStore views receive the same four singletons, and appManager is the
             * PairHolder.
             */
            @Override
            public void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView) {
                directStoreThreeView.appManager = ApplicationComponent.this.providePairHolder();
                directStoreThreeView.adsManager = ApplicationComponent.this.provideAdsManager();
                directStoreThreeView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                directStoreThreeView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
            }

            /**
             * The phone and tablet main views receive identical billing, quota and ads singletons.
             */
            @Override
            public void injectMainActivityPhoneView(MainActivityPhoneView mainActivityPhoneView) {
                mainActivityPhoneView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                mainActivityPhoneView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                mainActivityPhoneView.adsManager = ApplicationComponent.this.provideAdsManager();
            }

            @Override
            public void injectMainActivityTabletView(MainActivityTabletView mainActivityTabletView) {
                mainActivityTabletView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                mainActivityTabletView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                mainActivityTabletView.adsManager = ApplicationComponent.this.provideAdsManager();
            }

            @Override
            public void injectDirectStoreTwoView(DirectStoreTwoView directStoreTwoView) {
                directStoreTwoView.appManager = ApplicationComponent.this.providePairHolder();
                directStoreTwoView.adsManager = ApplicationComponent.this.provideAdsManager();
                directStoreTwoView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                directStoreTwoView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
            }

            @Override
            public void injectDirectStoreOneView(DirectStoreOneView directStoreOneView) {
                directStoreOneView.appManager = ApplicationComponent.this.providePairHolder();
                directStoreOneView.adsManager = ApplicationComponent.this.provideAdsManager();
                directStoreOneView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                directStoreOneView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
            }

            @Override
            public void injectDirectStoreFourView(DirectStoreFourView directStoreFourView) {
                directStoreFourView.appManager = ApplicationComponent.this.providePairHolder();
                directStoreFourView.adsManager = ApplicationComponent.this.provideAdsManager();
                directStoreFourView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                directStoreFourView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
            }

            // Ids 0..6 are the view-model factories registered in createViewModelMap (2 is their shared helper).
            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                /**
                 * Fixed selector. Values are assigned in createViewModelMap, and 2 is used
                 * internally by case 1.
                 */
                public final int id;

                public ViewModelSwitchingProvider(int i) {
                    this.id = i;
                }

                @Override
                public T get() {
                    switch (this.id) {
                        // Each factory receives the Application as a provider, obtained through
                        // the shared applicationProvider field.
                        case 0:
                            Provider applicationProvider = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            return (T) new AppTabViewModelFactory(applicationProvider);
                        // Stores the id-2 provider on the activity component, so every cast-detail
                        // factory from this activity shares one helper provider.
                        case 1:
                            Provider applicationProvider2 = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            Provider provider = ActivityComponentImpl.this.applicationScopedHelperProvider;
                            if (provider == null) {
                                provider = new ViewModelSwitchingProvider(2);
                                ActivityComponentImpl.this.applicationScopedHelperProvider = provider;
                            }
                            return (T) new CastDetailViewModelFactory(applicationProvider2, provider);
                        // No caching: each get constructs a fresh ApplicationScopedHelper around
                        // the Application.
                        case 2:
                            return (T) new ApplicationScopedHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationContextModule));
                        case 3:
                            Provider applicationProvider3 = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            return (T) new CastTabViewModelFactory(applicationProvider3);
                        case 4:
                            Provider applicationProvider4 = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            return (T) new HomeCastViewModelFactory(applicationProvider4);
                        // The onboarding factory gets application-level providers for the shared
                        // preference (id 1) and billing manager (id 2). Both are created on first
                        // use and kept on ApplicationComponent.
                        case 5:
                            Provider applicationProvider5 = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            Provider myShareProvider = ApplicationComponent.this.myShareProvider;
                            if (myShareProvider == null) {
                                myShareProvider = ApplicationComponent.this.new SwitchingProvider(1);
                                ApplicationComponent.this.myShareProvider = myShareProvider;
                            }
                            Provider billingClientManagerProvider = ApplicationComponent.this.billingClientManagerProvider;
                            if (billingClientManagerProvider == null) {
                                billingClientManagerProvider = ApplicationComponent.this.new SwitchingProvider(2);
                                ApplicationComponent.this.billingClientManagerProvider = billingClientManagerProvider;
                            }
                            return (T) new OnboardViewModelFactory(applicationProvider5, myShareProvider, billingClientManagerProvider);
                        // The only factory that also receives the activity; the quota, ads and
                        // rating providers are SwitchingProvider ids 3, 4 and 5.
                        case 6:
                            Provider applicationProvider6 = ApplicationComponent.provideApplicationProvider(ApplicationComponent.this);
                            Provider<Activity> activityProvider = ActivityComponentImpl.this.activityProvider;
                            Provider quotaManagerProvider = ApplicationComponent.this.quotaManagerProvider;
                            if (quotaManagerProvider == null) {
                                quotaManagerProvider = ApplicationComponent.this.new SwitchingProvider(3);
                                ApplicationComponent.this.quotaManagerProvider = quotaManagerProvider;
                            }
                            Provider adsManagerProvider = ApplicationComponent.this.adsManagerProvider;
                            if (adsManagerProvider == null) {
                                adsManagerProvider = ApplicationComponent.this.new SwitchingProvider(4);
                                ApplicationComponent.this.adsManagerProvider = adsManagerProvider;
                            }
                            Provider ratingManagerProvider = ApplicationComponent.this.ratingManagerProvider;
                            if (ratingManagerProvider == null) {
                                ratingManagerProvider = ApplicationComponent.this.new SwitchingProvider(5);
                                ApplicationComponent.this.ratingManagerProvider = ratingManagerProvider;
                            }
                            return (T) new RemoteControlViewModelFactory(applicationProvider6, activityProvider, quotaManagerProvider, adsManagerProvider, ratingManagerProvider);
                        default:
                            // Ids not assigned in createViewModelMap or by case 1 end here.
                            throw new AssertionError(this.id);
                    }
                }
            }

            /**
             * build requires fragment to have been called; otherwise it throws
             * NullPointerException with the message "fragment must be set".
             */
            public final class FragmentComponentBuilderImpl implements FragmentSubcomponentFactory {
                public Fragment fragment;

                public FragmentComponentBuilderImpl() {
                }

                @Override
                public FragmentComponentBuilderImpl fragment(Fragment fragment) {
                    this.fragment = Objects.requireNonNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(Objects.requireNonNull(this.fragment, "fragment must be set"));
                }
            }

            /**
             * Per-fragment component. Its inject methods pull from the application singletons, and
             * its view models come from the enclosing activity component's map.
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                /**
                 * RemoteControlView gets the billing, shared preference, rating and ads
                 * singletons.
                 */
                @Override
                public void injectRemoteControlView(RemoteControlView remoteControlView) {
                    remoteControlView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                    remoteControlView.mySharePreference = ApplicationComponent.provideSharedPreference(ApplicationComponent.this);
                    remoteControlView.rateManager = ApplicationComponent.this.provideRatingManager();
                    remoteControlView.adsManager = ApplicationComponent.this.provideAdsManager();
                }

                /**
                 * Mirrors the activity version, but the fragment is the saved-state owner and its
                 * arguments, possibly null, are the defaults. The map comes from the enclosing
                 * activity component, so providers are shared with it.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getViewModelFactories() {
                    Fragment fragment = this.fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.this.applicationContextModule);
                    Map map = ActivityComponentImpl.this.createViewModelMap();
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
                    return Collections.singleton(new ViewModelFactoryImpl(fragment, arguments, savedStateFactory, map));
                }

                @Override
                public void injectSettingFragmentView(SettingFragmentView settingFragmentView) {
                    settingFragmentView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                }

                /**
                 * Empty inject methods such as this one leave the target untouched.
                 */
                @Override
                public void injectHomeCastView(HomeCastView homeCastView) {
                }

                @Override
                public void injectIntroFragment(IntroFragment introFragment) {
                }

                /**
                 * Only triggers creation of the quota manager if it does not exist yet; nothing is
                 * assigned to the view.
                 */
                @Override
                public void injectGalleryListView(GalleryListView galleryListView) {
                    ApplicationComponent.this.provideQuotaManager();
                }

                @Override
                public void injectCastDetailView(CastDetailView castDetailView) {
                    castDetailView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                    castDetailView.adsManager = ApplicationComponent.this.provideAdsManager();
                    castDetailView.ratingManager = ApplicationComponent.this.provideRatingManager();
                }

                @Override
                public void injectStoreInOnboardFragment(StoreInOnboardFragment storeInOnboardFragment) {
                    // appManager receives the PairHolder singleton, as in the DirectStore views.
                    storeInOnboardFragment.appManager = ApplicationComponent.this.providePairHolder();
                    storeInOnboardFragment.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                }

                @Override
                public void injectStoreFragmentView(StoreFragmentView storeFragmentView) {
                    storeFragmentView.billingClientManager = ApplicationComponent.this.provideBillingClientManager();
                    storeFragmentView.appManager = ApplicationComponent.this.providePairHolder();
                }

                @Override
                public void injectKeyboardInputView(KeyboardInputView keyboardInputView) {
                }

                @Override
                public void injectAppTabView(AppTabView appTabView) {
                    appTabView.quotaManager = ApplicationComponent.this.provideQuotaManager();
                    appTabView.ratingManager = ApplicationComponent.this.provideRatingManager();
                    appTabView.adsManager = ApplicationComponent.this.provideAdsManager();
                }

                @Override
                public void injectTabletAllFunctionView(TabletAllFunctionView tabletAllFunctionView) {
                }

                @Override
                public void injectSettingTabView(SettingTabView settingTabView) {
                }

                @Override
                public void injectCastTabView(CastTabView castTabView) {
                }

                /**
                 * No null check here because build already enforces it.
                 */
                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }
            }
        }
    }

    /**
     * Each build returns a new stateless retained component.
     */
    public final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilderImpl() {
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Each cached field gets its own sentinel object, which also serves as that field's lock
     * during first creation, so building one singleton never blocks another.
     */
    public ApplicationComponent(ApplicationContextModule applicationContextModule, SettingsModule settingsModule) {
        this.cachedBillingClientManager = new MemoizedSentinel();
        this.cachedRatingManager = new MemoizedSentinel();
        this.cachedQuotaManager = new MemoizedSentinel();
        this.cachedAdsManager = new MemoizedSentinel();
        this.cachedPairHolder = new MemoizedSentinel();
        this.cachedSharedPreference = new MemoizedSentinel();
        this.applicationContextModule = applicationContextModule;
        this.settingsModule = settingsModule;
    }

    /**
     * Static form that takes the component explicitly. Under a race, the unlocked check and set
     * may create two id-0 providers, and both behave identically.
     */
    public static Provider provideApplicationProvider(ApplicationComponent applicationComponent) {
        Provider provider = applicationComponent.applicationProvider;
        if (provider == null) {
            provider = applicationComponent.new SwitchingProvider(0);
            applicationComponent.applicationProvider = provider;
        }
        return provider;
    }

    // Double-checked lazy initialisation: the sentinel stays in the field until the value is created.
    public static MySharePreference provideSharedPreference(ApplicationComponent applicationComponent) {
        Object cached = applicationComponent.cachedSharedPreference;
        if (cached instanceof MemoizedSentinel) {
            // Locks on the sentinel read above. After publication the volatile field holds the
            // real value, and later callers skip the lock.
            synchronized (cached) {
                Object sharedPreference = applicationComponent.cachedSharedPreference;
                if (sharedPreference instanceof MemoizedSentinel) {
                    sharedPreference = new MySharePreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule));
                    // Throws if the field already holds a different real value, which can only
                    // happen if creation re-entered this method.
                    DoubleCheck.reentrantCheck(applicationComponent.cachedSharedPreference, sharedPreference);
                    applicationComponent.cachedSharedPreference = sharedPreference;
                }
                // A thread that waited on the lock re-reads the field and returns the instance the
                // first thread stored.
                cached = sharedPreference;
            }
        }
        return (MySharePreference) cached;
    }

    /**
     * Assigns all five manager singletons; appManager is the PairHolder, and the shared preference
     * is not injected.
     */
    @Override
    public void injectApplication(MyApplication myApplication) {
        myApplication.adsManager = provideAdsManager();
        myApplication.quotaManager = provideQuotaManager();
        myApplication.billingClientManager = provideBillingClientManager();
        myApplication.appManager = providePairHolder();
        myApplication.ratingManager = provideRatingManager();
    }

    @Override
    public ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
        return new ActivityRetainedBuilderImpl();
    }

    /**
     * Same double-checked steps as provideSharedPreference; the first call builds the manager
     * through AppUtils with the settings module and Application.
     */
    public final BillingClientManager provideBillingClientManager() {
        Object cached = this.cachedBillingClientManager;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object billingClientManager = this.cachedBillingClientManager;
                if (billingClientManager instanceof MemoizedSentinel) {
                    billingClientManager = AppUtils.provideBillingClientManager(this.settingsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.cachedBillingClientManager, billingClientManager);
                    this.cachedBillingClientManager = billingClientManager;
                }
                cached = billingClientManager;
            }
        }
        return (BillingClientManager) cached;
    }

    /**
     * Double-checked like the others, but the PairHolder needs no dependencies.
     */
    public final PairHolder providePairHolder() {
        Object cached = this.cachedPairHolder;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object pairHolder = this.cachedPairHolder;
                if (pairHolder instanceof MemoizedSentinel) {
                    pairHolder = new PairHolder();
                    DoubleCheck.reentrantCheck(this.cachedPairHolder, pairHolder);
                    this.cachedPairHolder = pairHolder;
                }
                cached = pairHolder;
            }
        }
        return (PairHolder) cached;
    }

    /**
     * Double-checked singleton built by AppUtils from the settings module and Application.
     */
    public final AdsManager provideAdsManager() {
        Object cached = this.cachedAdsManager;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object adsManager = this.cachedAdsManager;
                if (adsManager instanceof MemoizedSentinel) {
                    adsManager = AppUtils.provideAdsManager(this.settingsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.cachedAdsManager, adsManager);
                    this.cachedAdsManager = adsManager;
                }
                cached = adsManager;
            }
        }
        return (AdsManager) cached;
    }

    /**
     * Double-checked singleton built by AppUtils from the settings module and Application.
     */
    public final QuotaManager provideQuotaManager() {
        Object cached = this.cachedQuotaManager;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object quotaManager = this.cachedQuotaManager;
                if (quotaManager instanceof MemoizedSentinel) {
                    quotaManager = AppUtils.provideQuotaManager(this.settingsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.cachedQuotaManager, quotaManager);
                    this.cachedQuotaManager = quotaManager;
                }
                cached = quotaManager;
            }
        }
        return (QuotaManager) cached;
    }

    /**
     * Double-checked singleton built by AppUtils from the settings module and Application.
     */
    public final RatingManager provideRatingManager() {
        Object cached = this.cachedRatingManager;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                Object ratingManager = this.cachedRatingManager;
                if (ratingManager instanceof MemoizedSentinel) {
                    ratingManager = AppUtils.provideRatingManager(this.settingsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextModule));
                    DoubleCheck.reentrantCheck(this.cachedRatingManager, ratingManager);
                    this.cachedRatingManager = ratingManager;
                }
                cached = ratingManager;
            }
        }
        return (RatingManager) cached;
    }
}
