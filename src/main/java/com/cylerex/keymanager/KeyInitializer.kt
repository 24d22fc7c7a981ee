/*
 * At app startup, registers a new KeyManagerServiceImpl with MediatorService under the
 * KeyManagerService interface.
 */
package com.cylerex.keymanager

import android.content.Context
import androidx.startup.Initializer
import com.tapla.mediator.MediatorService
import com.tapla.mediator.keys.KeyManagerService

class KeyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MediatorService.register(KeyManagerService::class.java, KeyManagerServiceImpl())
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
