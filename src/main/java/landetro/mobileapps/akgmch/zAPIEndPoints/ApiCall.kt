package landetro.mobileapps.akgmch.zAPIEndPoints

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [call] on the IO dispatcher, so callers on the main thread are not blocked. Never throws,
 * except to pass on a cancelled coroutine: when the call fails, [failed] (the response's default,
 * code 195) is returned instead.
 */
suspend fun <T> callOr(failed: T, call: suspend () -> T): T =
    try {
        withContext(Dispatchers.IO) { call() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        failed
    }
