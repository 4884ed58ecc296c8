/*
 * Names seven error categories, including certificate, socket, timeout and unknown failures.
 */
package com.evdedex.messaging

enum class LpError {
    IDP, CSDS, INVALID_CERTIFICATE, SOCKET, TIMEOUT, INVALID_SDK_VERSION, UNKNOWN
}
