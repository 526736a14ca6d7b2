/*
 * Declares the dependency-injection component tree for the app as nested Dagger components and the
 * modules that link them. SingletonC is the root and installs the application modules (AppModule,
 * RepositoryModule, worker factory, AutoChangeService) and the builder modules for
 * ActivityRetainedC and ServiceC. ActivityRetainedC builds ActivityC and ViewModelC, ActivityC
 * builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. A subcomponent exists only
 * under the component that installs the builder module naming it in `subcomponents`, and it can
 * see only its ancestors' bindings. Each scope annotation ties scoped bindings to one instance of
 * that level's component.
 */
package com.jaltevia.aiwallpapers;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.jaltevia.aiwallpapers.di.AppModule;
import com.jaltevia.aiwallpapers.di.RepositoryModule;
import com.jaltevia.aiwallpapers.service.AutoChangeService_HiltModule;
import com.jaltevia.aiwallpapers.ui.screens.category.CategoryViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.detail.WallpaperDetailViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.explore.ExploreViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.favorites.FavoritesViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.home.HomeViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.onboarding.OnboardingViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.profile.ProfileViewModel_HiltModules;
import com.jaltevia.aiwallpapers.ui.screens.search.SearchViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A namespace holder only: everything inside is a nested static type, and the private constructor
 * keeps the outer class from being instantiated.
 */
public final class LuminaApp_HiltComponents {
  private LuminaApp_HiltComponents() {
  }

  /**
   * Naming ServiceC in `subcomponents` makes ServiceC.Builder injectable wherever this module is
   * installed, which here is SingletonC; that makes every ServiceC a child of the singleton graph.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases the concrete builder to Hilt's ServiceComponentBuilder type, so a request for that
     * interface (through ServiceComponentBuilderEntryPoint on SingletonC) receives ServiceC's
     * builder with no hand-written provider.
     */
    @Binds
    ServiceComponentBuilder bind(LuminaApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so activity-retained components can use singleton bindings but not
   * the reverse.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        LuminaApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is a child of the retained component and activity
   * bindings can depend on retained-scope ones.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(LuminaApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child; ViewModel bindings therefore cannot reach activity-, fragment- or view-scoped objects.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(LuminaApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC: ViewC sees activity bindings but nothing from FragmentC.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(LuminaApp_HiltComponents.ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(LuminaApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which is how ViewWithFragmentC, unlike ViewC, can see fragment-scoped
   * bindings.
   */
  @dagger.Module(
      subcomponents = LuminaApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        LuminaApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          RepositoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          AutoChangeService_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LuminaApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each of the eight screen ViewModels appears twice: its KeyModule here and its BindsModule in
   * ViewModelC. The two lists name the same eight classes, so a ViewModel added to one list and
   * not the other leaves the lists out of step.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          WallpaperDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds no methods of its own; what must be supplied before build() is fixed by the inherited
    // ActivityRetainedComponentBuilder contract. The other nested Builder interfaces follow the
    // same pattern with their own Hilt builder types.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implementing MainActivity_GeneratedInjector puts injectMainActivity at activity scope, so
   * MainActivity can receive activity-, retained- and singleton-scoped objects. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points supply the ViewModel factory
   * that the activity uses.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so it declares no injection method for a specific fragment;
   * it exposes the fragment ViewModel factory entry point and the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CategoryViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          WallpaperDetailViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
