/*
 * Immutable value holding a peer's IP address and port.
 */
package com.welvano.flud.models

data class PeerAddress(val ip: String, val port: Int)
