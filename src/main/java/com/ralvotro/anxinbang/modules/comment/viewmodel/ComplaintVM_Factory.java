/*
 * Builds ComplaintVM objects for Dagger from two providers, one yielding a UserComplaint and one
 * yielding a PostImage. get resolves both providers at call time, while newInstance takes both
 * objects ready-made.
 */
package com.ralvotro.anxinbang.modules.comment.viewmodel;

import com.ralvotro.anxinbang.modules.comment.usecase.PostImage;
import com.ralvotro.anxinbang.modules.comment.usecase.UserComplaint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintVM_Factory implements Factory<ComplaintVM> {
  /**
   * Provides the UserComplaint that ComplaintVM receives as its first constructor argument.
   */
  private final Provider<UserComplaint> _submitComplaintProvider;

  /**
   * Provides the PostImage that ComplaintVM receives as its second argument.
   */
  private final Provider<PostImage> _postImageProvider;

  public ComplaintVM_Factory(Provider<UserComplaint> _submitComplaintProvider,
      Provider<PostImage> _postImageProvider) {
    this._submitComplaintProvider = _submitComplaintProvider;
    this._postImageProvider = _postImageProvider;
  }

  @Override
  public ComplaintVM get() {
    // Argument order must match the ComplaintVM constructor: UserComplaint first, then PostImage.
    // Both providers are asked again on each call.
    return new ComplaintVM(_submitComplaintProvider.get(), _postImageProvider.get());
  }

  public static ComplaintVM_Factory create(Provider<UserComplaint> _submitComplaintProvider,
      Provider<PostImage> _postImageProvider) {
    return new ComplaintVM_Factory(_submitComplaintProvider, _postImageProvider);
  }

  public static ComplaintVM newInstance(UserComplaint _submitComplaint, PostImage _postImage) {
    return new ComplaintVM(_submitComplaint, _postImage);
  }
}
