/*
 * Creates a new PlayerController on each get() call, keeping the AppModule only for a type check.
 */
package app.di

import app.player.controller.PlayerController
import javax.inject.Provider

/**
 * Creates a PlayerController.
 */
class WeChatAuthenticatorProvider : Provider<Any?> {
  @JvmField
  val source: Any

  constructor(module: AppModule) {
    source = module
  }

  /**
   * Nothing is cached, so every caller receives a distinct instance.
   */
  override fun get(): Any? {
    (source as AppModule).javaClass

    val vm = PlayerController()

    return vm
  }
}
