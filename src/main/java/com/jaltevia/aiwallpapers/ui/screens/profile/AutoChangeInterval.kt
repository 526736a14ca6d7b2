/*
 * Enumerates five selectable intervals, declared from shortest to longest: hourly through weekly.
 */
package com.jaltevia.aiwallpapers.ui.screens.profile

enum class AutoChangeInterval { HOURLY, SIX_HOURS, TWELVE_HOURS, DAILY, WEEKLY }
