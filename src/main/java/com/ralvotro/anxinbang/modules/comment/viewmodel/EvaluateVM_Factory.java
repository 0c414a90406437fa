/*
 * Supplies EvaluateVM objects to Dagger, built from a SubmitComment and a PostImage. The two
 * providers stay unresolved until get runs, and newInstance accepts both objects directly.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.modules.comment.usecase.PostImage;
import com.ralvotro.anxinbang.modules.comment.usecase.SubmitComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateVM_Factory implements Factory<EvaluateVM> {
  /**
   * Yields the SubmitComment that becomes the first EvaluateVM constructor argument.
   */
  private final Provider<SubmitComment> _submitCommentProvider;

  /**
   * Yields the PostImage passed as the second constructor argument.
   */
  private final Provider<PostImage> _postImageProvider;

  public EvaluateVM_Factory(Provider<SubmitComment> _submitCommentProvider,
      Provider<PostImage> _postImageProvider) {
    this._submitCommentProvider = _submitCommentProvider;
    this._postImageProvider = _postImageProvider;
  }

  @Override
  public EvaluateVM get() {
    // SubmitComment must come before PostImage to fit the constructor. A new EvaluateVM is built
    // on each call.
    return new EvaluateVM(_submitCommentProvider.get(), _postImageProvider.get());
  }

  public static EvaluateVM_Factory create(Provider<SubmitComment> _submitCommentProvider,
      Provider<PostImage> _postImageProvider) {
    return new EvaluateVM_Factory(_submitCommentProvider, _postImageProvider);
  }

  public static EvaluateVM newInstance(SubmitComment _submitComment, PostImage _postImage) {
    return new EvaluateVM(_submitComment, _postImage);
  }
}
