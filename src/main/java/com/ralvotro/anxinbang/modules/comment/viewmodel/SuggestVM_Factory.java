/*
 * Builds SuggestVM objects for Dagger from a SubmitSuggest provider and a PostImage provider. get
 * resolves both when called, and newInstance takes both objects the caller already holds.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.modules.comment.usecase.PostImage;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitSuggest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestVM_Factory implements Factory<SuggestVM> {
  /**
   * Provides the SubmitSuggest passed first to the SuggestVM constructor.
   */
  private final Provider<SubmitSuggest> _submitSuggestProvider;

  /**
   * Provides the PostImage passed second.
   */
  private final Provider<PostImage> _postImageProvider;

  public SuggestVM_Factory(Provider<SubmitSuggest> _submitSuggestProvider,
      Provider<PostImage> _postImageProvider) {
    this._submitSuggestProvider = _submitSuggestProvider;
    this._postImageProvider = _postImageProvider;
  }

  @Override
  public SuggestVM get() {
    // Arguments follow constructor order: SubmitSuggest first, then PostImage. Each call makes a
    // new SuggestVM and queries both providers again.
    return new SuggestVM(_submitSuggestProvider.get(), _postImageProvider.get());
  }

  public static SuggestVM_Factory create(Provider<SubmitSuggest> _submitSuggestProvider,
      Provider<PostImage> _postImageProvider) {
    return new SuggestVM_Factory(_submitSuggestProvider, _postImageProvider);
  }

  public static SuggestVM newInstance(SubmitSuggest _submitSuggest, PostImage _postImage) {
    return new SuggestVM(_submitSuggest, _postImage);
  }
}
