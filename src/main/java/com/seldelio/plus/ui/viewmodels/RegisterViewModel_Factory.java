/*
 * Dagger factory that builds a RegisterViewModel from the MediaPagingRepository its Provider
 * yields.
 */
package com.seldelio.plus.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import media.viewmodel.MediaPagingRepository;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<MediaPagingRepository> authRepositoryProvider;

  public RegisterViewModel_Factory(Provider<MediaPagingRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Queries the provider on each call and returns a new RegisterViewModel. This class keeps no
   * instance of its own between calls.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<MediaPagingRepository> authRepositoryProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static RegisterViewModel newInstance(MediaPagingRepository authRepository) {
    return new RegisterViewModel(authRepository);
  }
}
