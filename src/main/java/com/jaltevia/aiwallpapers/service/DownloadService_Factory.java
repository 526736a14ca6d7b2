/*
 * Supplies DownloadService instances, which need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while each get builds a new service.
 */
package com.jaltevia.aiwallpapers.service;

import dagger.internal.Factory;

public final class DownloadService_Factory implements Factory<DownloadService> {
  @Override
  public DownloadService get() {
    return newInstance();
  }

  public static DownloadService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadService newInstance() {
    return new DownloadService();
  }

  private static final class InstanceHolder {
    private static final DownloadService_Factory INSTANCE = new DownloadService_Factory();
  }
}
