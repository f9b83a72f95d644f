/*
 * Dagger provider for UserIntrestUserIntrestEntityMapper that needs no dependencies. create()
 * hands out one shared factory, and each get() goes through newInstance(), so every call builds a
 * fresh mapper and no mapper is shared.
 */
package com.valsarix.userinterest.mapper;

import dagger.internal.Factory;

public final class UserIntrestUserIntrestEntityMapper_Factory implements Factory<UserIntrestUserIntrestEntityMapper> {
  private static final UserIntrestUserIntrestEntityMapper_Factory INSTANCE = new UserIntrestUserIntrestEntityMapper_Factory();

  @Override
  public UserIntrestUserIntrestEntityMapper get() {
    return newInstance();
  }

  public static UserIntrestUserIntrestEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static UserIntrestUserIntrestEntityMapper newInstance() {
    return new UserIntrestUserIntrestEntityMapper();
  }
}
