/*
 * Creates UserInterestViewModel objects, each wrapping a UserInterestRepository taken from the
 * stored provider. Every get call builds a new view model, and which repository it receives
 * depends on that provider's own scoping.
 */
package com.valsarix.userinterest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInterestViewModel_Factory implements Factory<UserInterestViewModel> {
  private final Provider<UserInterestRepository> repositoryProvider;

  public UserInterestViewModel_Factory(Provider<UserInterestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInterestViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserInterestViewModel_Factory create(
      Provider<UserInterestRepository> repositoryProvider) {
    return new UserInterestViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static UserInterestViewModel newInstance(UserInterestRepository repository) {
    return new UserInterestViewModel(repository);
  }
}
