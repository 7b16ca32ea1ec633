/*
 * Byte codes stored in the state column of t_torrents.
 */
package com.welvano.flud.database.entities

const val STATE_INCOMPLETE: Byte = 1
const val STATE_FINISHED: Byte = 2
