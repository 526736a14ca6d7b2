/*
 * Binds each domain repository interface to its constructor-injected implementation, so callers
 * depend only on the interface. @Binds adds no provider body. Without a scope on the method, the
 * implementation's own scope decides how many instances exist.
 */
package com.jaltevia.aiwallpapers.di

import com.jaltevia.aiwallpapers.data.repository.FavoriteRepositoryImpl
import com.jaltevia.aiwallpapers.data.repository.UserPreferencesRepositoryImpl
import com.jaltevia.aiwallpapers.data.repository.WallpaperRepositoryImpl
import com.jaltevia.aiwallpapers.domain.repository.FavoriteRepository
import com.jaltevia.aiwallpapers.domain.repository.UserPreferencesRepository
import com.jaltevia.aiwallpapers.domain.repository.WallpaperRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindWallpaperRepository(impl: WallpaperRepositoryImpl): WallpaperRepository

    /**
     * FavoriteRepositoryImpl carries no scope, so each injection gets a new instance; every
     * instance holds the singleton DAOs, so they all share one database.
     */
    @Binds
    abstract fun bindFavoriteRepository(impl: FavoriteRepositoryImpl): FavoriteRepository

    /**
     * Unscoped binding, yet one instance: UserPreferencesRepositoryImpl is itself @Singleton.
     */
    @Binds
    abstract fun bindUserPreferencesRepository(impl: UserPreferencesRepositoryImpl): UserPreferencesRepository
}
