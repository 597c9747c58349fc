package com.ixlerex.owner.application

import android.app.Application
import app.util.SpUtils

/** Placeholder for issue 6's CarApplication: the member AccountDeleteConfirmActivity and SettingsActivity call. */
class CarApplication : Application() {
    companion object {
        fun clearLoginData() {
            SpUtils.putString("token", "")
            SpUtils.putString("account_info", "")
        }
    }
}
