/*
 * Gives the application a singleton dependency container that is built lazily, and fills
 * LuminaApp's injected fields from it. The component manager holds a supplier and calls it only
 * when generatedComponent is first read. hiltInternalInject reads the container, casts it to the
 * LuminaApp injector interface and injects. onCreate calls it ahead of the framework's own
 * onCreate.
 */
package com.jaltevia.aiwallpapers;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LuminaApp, as Hilt's tools would write it: builds SingletonC on first use and injects the
 * application once, before super.onCreate.
 */
public abstract class Hilt_LuminaApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a second call to hiltInternalInject, from onCreate or an override,
   * does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLuminaApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LuminaApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // LuminaApp's configuration getter reads the lateinit workerFactory, which would throw if it
    // were read before this call had injected it.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((LuminaApp_GeneratedInjector) generatedComponent()).injectLuminaApp(UnsafeCasts.<LuminaApp>unsafeCast(this));
    }
  }
}
