// Stand-in for the account sign-in and Pro status service: it refuses every sign-in and every
// status check, so no account is ever signed in or Pro.
package standin

object AccountServer {
    private const val REFUSED = """{"code":401,"msg":"refused by the stand-in account service","data":null}"""

    fun start() = StandInServer(mapOf(
        "/api/login" to { _, _ -> Reply(REFUSED) },
        "/prod-api/external/checkDeviceLoginStatus/" to { _, _ -> Reply(REFUSED) },
    ))
}
