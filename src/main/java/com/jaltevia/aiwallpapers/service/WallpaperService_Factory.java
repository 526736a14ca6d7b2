/*
 * Supplies WallpaperService instances, which need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while each get builds a new service.
 */
package com.jaltevia.aiwallpapers.service;

import dagger.internal.Factory;

public final class WallpaperService_Factory implements Factory<WallpaperService> {
  @Override
  public WallpaperService get() {
    return newInstance();
  }

  public static WallpaperService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WallpaperService newInstance() {
    return new WallpaperService();
  }

  private static final class InstanceHolder {
    private static final WallpaperService_Factory INSTANCE = new WallpaperService_Factory();
  }
}
