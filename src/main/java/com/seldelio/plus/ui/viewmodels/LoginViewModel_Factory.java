/*
 * Builds LoginViewModel instances for Dagger. The factory holds one Provider of
 * MediaPagingRepository, and each get call asks it for a repository and passes that into the
 * constructor through newInstance.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaPagingRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<MediaPagingRepository> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<MediaPagingRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The provider is queried on every call, so whether separate view models share one repository
    // depends on how that provider is scoped.
    return newInstance(authRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<MediaPagingRepository> authRepositoryProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider);
  }

  public static LoginViewModel newInstance(MediaPagingRepository authRepository) {
    return new LoginViewModel(authRepository);
  }
}
