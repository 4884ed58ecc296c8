/*
 * Holds fixed build metadata in one singleton. Its plain compile-time constants are inlined where
 * used, and the two computed values are built once, when the object is first loaded.
 */
package com.pelleza.internal.core.protos

import java.util.Date

object Info {
    const val PROTOC_VERSION: String = "3.17.2"
    const val BRANCH: String = "master"
    const val COMMIT: String = "5c45e1706b"
    const val DIRTY: Boolean = true
    val GENERATED_AT = Date(1622830027L)
    /**
     * Joins sixteen eight-character chunks with no separator, giving one 128-character string.
     */
    val CHECKSUM: String = listOf("737bb4f1", "e0ccd37f", "fc8b9497", "6af47528",
                                  "fff41309", "79c95949", "e3638d1a", "36f2040f",
                                  "f5464e04", "62620f4a", "5dac3dcb", "eb0e00a7",
                                  "a52b75ac", "9cfd6f21", "7f3fdcd5", "e0d7056e"
    ).joinToString("")
}
