/*
 * Shows a titled message dialog with optional sub-content, bottom text and positive/negative
 * buttons, built through chained setters. Setters only store values, and onCreate copies them into
 * the views from dialog_titles when the dialog is first shown. If animation is enabled, showing
 * plays the in animation, and dismiss() plays the out animation. A listener attached to that out
 * animation then calls the base Dialog.dismiss. Each button runs its listener and dismisses the
 * dialog, but only on its first handled click.
 */
package com.ralvotro.anxinbang.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import com.ralvotro.anxinbang.R;

public class TipDialog extends Dialog {
    private static final int DEFAULT_RADIUS = 8;

    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;
    private boolean mIsShowAnim;


    private OnPositiveListener mOnPositiveListener;
    private OnNegativeListener mOnNegativeListener;

    private CharSequence mNormalTitle;
    private TextView mNormalTitleTv;
    private CharSequence mContent;
    private TextView mContentTv;
    private CharSequence mSubContent;
    private TextView mSubContentTv;
    private CharSequence mPositiveText;
    private TextView mPositiveTv;
    private CharSequence mNegativeText;
    private TextView mNegativeTv;
    private CharSequence mBottom;
    private TextView mBottomTv;


    private boolean negative = true;
    private boolean positive = true;

    public TipDialog(Context context) {
        this(context, 0);
    }

    public TipDialog(Context context, int themeId) {
        // A themeId of 0, which is what the one-argument constructor passes, selects
        // R.style.color_dialog.
        super(context, themeId == 0 ? R.style.color_dialog : themeId);
        init();
    }


    private void init() {
        mAnimIn = AnimationUtils.getInAnimation(getContext());
        mAnimOut = AnimationUtils.getOutAnimation(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView() {
        // Runs from onCreate, so texts set with the setters before the first show appear here.
        // Setter calls made after that do not update the views; the TextView getters have to be
        // used instead.
        View v = View.inflate(getContext(), R.layout.dialog_titles, null);
        setContentView(v);
        resizeDialog();

        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mNormalTitleTv = v.findViewById(R.id.tv_title_normal);
        mContentTv = v.findViewById(R.id.tv_content);
        mSubContentTv = v.findViewById(R.id.tv_content_sub);
        mPositiveTv = v.findViewById(R.id.bn_ok);
        mNegativeTv = v.findViewById(R.id.bn_cancel);
        mBottomTv = v.findViewById(R.id.tv_bottom);

        // The negative button is made visible only when a negative listener was registered.
        // Otherwise it keeps the visibility given in the layout.
        if (mOnNegativeListener != null) {
            mNegativeTv.setVisibility(View.VISIBLE);
        }
        mNormalTitleTv.setText(mNormalTitle);
        mContentTv.setText(mContent);
        mSubContentTv.setText(mSubContent);
        mPositiveTv.setText(mPositiveText);
        mNegativeTv.setText(mNegativeText);
        // Only the bottom text is guarded against null. The other texts are always assigned, even
        // when they were never set.
        if (mBottom != null) {
            mBottomTv.setText(mBottom);
        }
    }

    private void resizeDialog() {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // The window is 90% of the screen width, for example 972px on a 1080px-wide screen.
        attr.width = (int) (DisplayUtils.getScreenSize(getContext()).x * 0.9);
        getWindow().setAttributes(attr);
    }

    private void setBottomCorners(View view) {
        int radius = DisplayUtils.dp2px(getContext(), DEFAULT_RADIUS);
        RoundRectShape roundRectShape = new RoundRectShape(
                new float[]{0, 0, 0, 0, radius, radius, radius, radius}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.WHITE);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        view.setBackgroundDrawable(shapeDrawable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean isShowAnim) {
        if (isShowAnim) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    private void dismissWithAnimation(boolean isShowAnim) {
        // Dismisses at once when animation is off, or before onCreate has set mDialogView.
        if (isShowAnim && mDialogView != null) {
            mDialogView.startAnimation(mAnimOut);
        } else {
            super.dismiss();
        }
    }

    private void initAnimListener() {

        mAnimOut.setAnimationListener(new AnimationSet.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real dismissal is posted to run after the animation callback returns, not
                // inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        callDismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initListener() {

        mPositiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared after the first handled click and is never set back here.
                // Each button therefore fires its listener at most once per dialog instance. A
                // click with no listener does nothing, not even dismiss.
                if (mOnPositiveListener != null && positive) {
                    mOnPositiveListener.onClick(TipDialog.this);
                    dismiss();
                    positive = false;
                }
            }
        });

        mNegativeTv.setOnClickListener(v -> {
            if (mOnNegativeListener != null && negative) {
                mOnNegativeListener.onClick(TipDialog.this);
                dismiss();
                negative = false;
            }
        });
        initAnimListener();
    }

    /**
     * Calls Dialog.dismiss directly, because calling the overridden dismiss() here would start the
     * out animation again.
     */
    private void callDismiss() {
        super.dismiss();
    }

    public TextView getContentTextView() {
        return mContentTv;
    }

    public TipDialog setPositiveText(CharSequence mPositiveText) {
        this.mPositiveText = mPositiveText;
        return this;
    }

    public TipDialog setPositiveListener(CharSequence mPositiveText, OnPositiveListener mOnPositiveListener) {
        this.mPositiveText = mPositiveText;
        return setPositiveListener(mOnPositiveListener);
    }

    /**
     * The resource-id overloads resolve the string through the dialog's context and pass it to the
     * CharSequence version.
     */
    public TipDialog setPositiveListener(int ResPositiveText, OnPositiveListener mOnPositiveListener) {
        return setPositiveListener(getContext().getString(ResPositiveText), mOnPositiveListener);
    }

    public TipDialog setPositiveListener(OnPositiveListener mOnPositiveListener) {
        this.mOnPositiveListener = mOnPositiveListener;
        return this;
    }

    public TipDialog setNegativeListener(int ResNegativeText, OnNegativeListener mOnNegativeListener) {
        return setNegativeListener(getContext().getString(ResNegativeText), mOnNegativeListener);
    }

    public TipDialog setNegativeListener(CharSequence mNegativeText, OnNegativeListener mOnNegativeListener) {
        this.mNegativeText = mNegativeText;
        return setNegativeListener(mOnNegativeListener);
    }

    public TipDialog setNegativeListener(OnNegativeListener mOnNegativeListener) {
        this.mOnNegativeListener = mOnNegativeListener;
        return this;
    }

    public TipDialog setAnimationIn(AnimationSet animIn) {
        mAnimIn = animIn;
        return this;
    }

    /**
     * The dismiss listener is tied to a particular AnimationSet, so a replacement must have it
     * attached again. Without it, an animated dismiss would never close the window.
     */
    public TipDialog setAnimationOut(AnimationSet animOut) {
        mAnimOut = animOut;
        initAnimListener();
        return this;
    }


    public TipDialog setPositiveText(int ResPositiveText) {
        return setPositiveText(getContext().getString(ResPositiveText));
    }

    public TextView getPositiveTextView() {
        return mPositiveTv;
    }

    public TipDialog setNegativeText(CharSequence mNegativeText) {
        this.mNegativeText = mNegativeText;
        return this;
    }

    public TipDialog setNegativeText(int ResNegativeText) {
        return setNegativeText(getContext().getString(ResNegativeText));
    }

    public TextView getNegativeTextView() {
        return mNegativeTv;
    }

    /**
     * Animation is off unless enabled here, since mIsShowAnim starts false.
     */
    public TipDialog setAnimationEnable(boolean isShowAnim) {
        mIsShowAnim = isShowAnim;
        return this;
    }

    public TipDialog setContentText(CharSequence mContent) {
        this.mContent = mContent;
        return this;
    }

    public TipDialog setContentText(int contentRes) {
        return setContentText(getContext().getString(contentRes));
    }

    public TipDialog setmNormalTitle(CharSequence mNormalTitle) {
        this.mNormalTitle = mNormalTitle;
        return this;
    }

    /**
     * Writes the same field as setContentText, so whichever is called last wins.
     */
    public TipDialog setmContent(CharSequence mContent) {
        this.mContent = mContent;
        return this;
    }

    public TipDialog setmSubContent(CharSequence mSubContent) {
        this.mSubContent = mSubContent;
        return this;
    }

    public TipDialog setmBottom(CharSequence mBottom) {
        this.mBottom = mBottom;
        return this;
    }

    public TextView getmNormalTitleTv() {
        return mNormalTitleTv;
    }

    public TextView getmContentTv() {
        return mContentTv;
    }

    public TextView getmSubContentTv() {
        return mSubContentTv;
    }

    public TextView getmPositiveTv() {
        return mPositiveTv;
    }

    public TextView getmNegativeTv() {
        return mNegativeTv;
    }

    public TextView getmBottomTv() {
        return mBottomTv;
    }

    /**
     * The listener gets the dialog itself. The dialog dismisses itself after onClick returns.
     */
    public interface OnNegativeListener {
        void onClick(TipDialog dialog);
    }

    public interface OnPositiveListener {
        void onClick(TipDialog dialog);
    }
}
