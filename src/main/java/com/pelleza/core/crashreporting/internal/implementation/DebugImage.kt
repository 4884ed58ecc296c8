/*
 * Holds a debug image's uuid and type as a serializable value; @JvmOverloads also gives Java
 * callers a uuid-only constructor that uses DEFAULT_TYPE.
 */
package com.pelleza.core.crashreporting.internal.implementation

import java.io.Serializable

class DebugImage @JvmOverloads constructor(val uuid: String, val type: String = DEFAULT_TYPE) : Serializable {

    override fun toString(): String {
        return "DebugImage{" +
                "uuid='" + uuid + '\'' +
                ", type='" + type + '\'' +
                '}'
    }

    companion object {
        const val DEFAULT_TYPE = "proguard"
    }
}
