// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.controller

import com.evdedex.infra.utils.EncryptionVersion

/** Which encryption the app stores new rows with. */
class DBEncryptionService {
    companion object {
        fun getAppEncryptionVersion(): EncryptionVersion = EncryptionVersion.VERSION_1
    }
}
