/*
 * A single-method contract for injecting dependencies into a LuminaApp instance; SingletonC
 * implements it.
 */
package com.jaltevia.aiwallpapers;

public interface LuminaApp_GeneratedInjector {
  void injectLuminaApp(LuminaApp luminaApp);
}
