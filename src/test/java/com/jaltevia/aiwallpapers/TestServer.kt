package com.jaltevia.aiwallpapers

import com.jaltevia.aiwallpapers.stubs.StubApiServer
import java.net.ServerSocket
import java.nio.file.Path

/**
 * The stub API server, started once per test JVM, and the two settings that point the app at its
 * sources: the API base URL and the Firestore stand-in's data file.
 */
object TestServer {
    val server: StubApiServer by lazy { StubApiServer.start(0, Path.of("stubs/data/wallpapers.json")) }

    fun useApi() {
        System.setProperty("lumina.api.base", server.baseUrl())
    }

    /** Points the API at a port nothing listens on, so every call fails. */
    fun failApi() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("lumina.api.base", "http://127.0.0.1:$port/api/index.php")
    }

    fun useFirestore(file: String?) {
        if (file == null) System.clearProperty("lumina.firestore.data")
        else System.setProperty("lumina.firestore.data", file)
    }
}
