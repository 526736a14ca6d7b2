/*
 * Provides the app-wide singletons: the Room database file, the two DAOs taken from it, a private
 * preferences file and Firestore. Each is built once per application component, so both DAOs share
 * one database instance.
 */
package com.jaltevia.aiwallpapers.di

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Nullable
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import com.jaltevia.aiwallpapers.data.local.LuminaDatabase
import com.jaltevia.aiwallpapers.data.local.dao.FavoriteDao
import com.jaltevia.aiwallpapers.data.local.dao.WallpaperDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): LuminaDatabase =
        Room.databaseBuilder(context, LuminaDatabase::class.java, "lumina.db").build()

    /**
     * The DAO comes from the single database, so both DAOs see each other's writes and
     * invalidations.
     */
    @Provides
    @Singleton
    fun provideWallpaperDao(db: LuminaDatabase): WallpaperDao = db.wallpaperDao()

    @Provides
    @Singleton
    fun provideFavoriteDao(db: LuminaDatabase): FavoriteDao = db.favoriteDao()

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("lumina_prefs", Context.MODE_PRIVATE)

    /**
     * Null when Firestore cannot be obtained, and FirebaseWallpaperSource then returns empty lists.
     * Dagger provides null only from a method marked @Nullable.
     */
    @Provides
    @Singleton
    @Nullable
    fun provideFirestore(): FirebaseFirestore? = try {
        // Throws when the default Firebase app has not been initialised, and the catch turns that
        // into null.
        FirebaseFirestore.getInstance()
    } catch (e: Exception) {
        null
    }
}
