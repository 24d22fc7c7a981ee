/*
 * Stores one service per class in a concurrent map; registering again under the same class
 * replaces the earlier service.
 */
package com.tapla.mediator

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each service under the type it was registered with, for whoever asks by that type
 */
object MediatorService {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    /**
     * Gives null when nothing is registered under the type.
     */
    fun <T : Any> get(type: Class<T>): T? = services[type]?.let(type::cast)
}
