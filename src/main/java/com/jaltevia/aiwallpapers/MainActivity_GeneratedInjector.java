/*
 * A single-method contract for injecting dependencies into a MainActivity; ActivityC implements
 * it.
 */
package com.jaltevia.aiwallpapers;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
