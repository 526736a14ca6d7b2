/*
 * An empty final class that declares no fields or methods.
 */
package com.jaltevia.aiwallpapers;

public final class LuminaApp_ComponentTreeDeps {}
