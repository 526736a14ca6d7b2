/*
 * Fetches wallpapers and categories from an HTTP JSON API and turns them into domain models. Each
 * public call builds a query URL from the base address and an action parameter. It then decodes
 * the response on the IO dispatcher, through fetchJson for lists or directly for a single
 * wallpaper. executeGet performs the blocking GET and returns the body only for 2xx statuses.
 * Network errors, bad statuses and malformed JSON therefore all end as an empty list or null, and
 * callers cannot tell these cases apart.
 */
package com.jaltevia.aiwallpapers.data.remote

import com.jaltevia.aiwallpapers.domain.model.Category
import com.jaltevia.aiwallpapers.domain.model.Wallpaper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@Singleton
class SquareBrothersApiSource @Inject constructor() {

    /**
     * These settings let responses with unknown fields or loosely quoted values decode instead of
     * failing; coerceInputValues replaces a null for a non-nullable field with its declared
     * default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    // The system property "lumina.api.base", re-read on every call, points the API elsewhere.
    private val base get() =
        System.getProperty("lumina.api.base") ?: "https://wallpaper-api.example/api/index.php"

    suspend fun getTrending(): List<Wallpaper> {
        return fetchJson("$base?action=trending")
    }

    suspend fun getFeatured(): List<Wallpaper> {
        return fetchJson("$base?action=featured")
    }

    suspend fun getNew(): List<Wallpaper> {
        return fetchJson("$base?action=new")
    }

    suspend fun getCategories(): List<Category> {
        return fetchJson("$base?action=categories")
    }

    suspend fun getByCategory(categoryId: String): List<Wallpaper> {
        return fetchJson("$base?action=category&id=$categoryId")
    }

    suspend fun search(query: String): List<Wallpaper> {
        // Form encoding turns spaces into plus signs and escapes reserved characters, so "blue sky
        // & sun" becomes "blue+sky+%26+sun" and cannot split the query string.
        val enc = URLEncoder.encode(query, "UTF-8")
        return fetchJson("$base?action=search&q=$enc")
    }

    /**
     * Decodes one object rather than a list; an empty body or any decode error yields null.
     */
    suspend fun getById(id: String): Wallpaper? {
        return withContext(Dispatchers.IO) {
            try {
                val raw = executeGet("$base?action=wallpaper&id=$id")
                if (raw.isNotEmpty()) {
                    json.decodeFromString(Wallpaper.serializer(), raw)
                } else null
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Reified T lets serializer<T>() pick the element serializer at each call site, which is why
     * the function must be inline.
     */
    private suspend inline fun <reified T> fetchJson(urlString: String): List<T> {
        return withContext(Dispatchers.IO) {
            try {
                val raw = executeGet(urlString)
                if (raw.isNotEmpty()) {
                    json.decodeFromString(ListSerializer(serializer<T>()), raw)
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    // Returns the response body for a 2xx status, otherwise (or on a request failure) an empty string.
    private fun executeGet(urlString: String): String {
        val url = URL(urlString)
        val conn = url.openConnection() as HttpURLConnection
        return try {
            // Timeouts are in milliseconds; exceeding either throws, and the catch below turns
            // that into an empty string.
            conn.connectTimeout = 4000
            conn.readTimeout    = 6000
            conn.requestMethod  = "GET"
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("User-Agent", "LuminaAndroid/1.0")

            val status = conn.responseCode
            // A 2xx response with an empty body reads as "", which fetchJson turns into an empty
            // list.
            if (status in 200..299) {
                BufferedReader(InputStreamReader(conn.inputStream)).use { reader ->
                    reader.readText()
                }
            } else ""
        } catch (_: Exception) {
            ""
        } finally {
            // Runs after both the body read and the catch, so the connection is released on every
            // path.
            conn.disconnect()
        }
    }
}
