package com.garlero.activities

/**
 * Singleton callback that takes a nullable Void result and does nothing with it.
 */
internal object HomeActivityShowRateAppClosure1x1 : (Void?) -> Unit {
    override fun invoke(void: Void?) {
    }
}
