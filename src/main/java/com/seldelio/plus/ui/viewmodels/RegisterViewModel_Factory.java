package com.seldelio.plus.ui.viewmodels;

import cr.a_2;

import ep.d_2;

import media.viewmodel.MediaPagingRepository;

/**
 * Builds a RegisterViewModel. Each get() fetches the repository again and returns a new instance,
 * so calls never share one.
 */
public final class RegisterViewModel_Factory implements d_2<RegisterViewModel> {
  private final a_2<MediaPagingRepository> authRepositoryProvider;

  public RegisterViewModel_Factory(a_2<MediaPagingRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      a_2<MediaPagingRepository> authRepositoryProvider) {
    return new RegisterViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Builds directly from the given repository and bypasses the stored source.
   */
  public static RegisterViewModel newInstance(MediaPagingRepository authRepository) {
    return new RegisterViewModel(authRepository);
  }
}
