/*
 * Builds SubmitSuggest objects for Dagger around a CommentService. The provider is kept unresolved
 * until get runs, while newInstance takes a service the caller already has.
 */
package com.ralvotro.anxinbang.modules.comment.usecase;

import com.ralvotro.anxinbang.modules.comment.api.CommentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSuggest_Factory implements Factory<SubmitSuggest> {
  private final Provider<CommentService> serviceProvider;

  public SubmitSuggest_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubmitSuggest get() {
    // No caching happens here; each get creates another SubmitSuggest from a fresh provider
    // lookup.
    return new SubmitSuggest(serviceProvider.get());
  }

  public static SubmitSuggest_Factory create(Provider<CommentService> serviceProvider) {
    return new SubmitSuggest_Factory(serviceProvider);
  }

  public static SubmitSuggest newInstance(CommentService service) {
    return new SubmitSuggest(service);
  }
}
