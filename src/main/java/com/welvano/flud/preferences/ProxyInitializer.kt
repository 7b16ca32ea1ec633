package com.welvano.flud.preferences

import androidx.preference.Preference

/**
 * The lazy initializers of ProxyPreferenceFragment's fields, one class for all, chosen by kind:
 * 6 the shared preferences, and the preferences of the proxy screen 4 proxy_type, 1 proxy_host,
 * 3 proxy_port, 0 proxy_peers_too, 5 proxy_requires_auth, 7 proxy_username, 2 proxy_password.
 */
class ProxyInitializer<T>(private val fragment: ProxyPreferenceFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        6 -> fragment.preferenceManager.sharedPreferences
        else -> fragment.findPreference<Preference>(KEYS[kind])
    } as T

    private companion object {
        val KEYS = arrayOf("proxy_peers_too", "proxy_host", "proxy_password", "proxy_port",
            "proxy_type", "proxy_requires_auth", "", "proxy_username")
    }
}
