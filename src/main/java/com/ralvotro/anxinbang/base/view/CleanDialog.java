/*
 * Shows a custom dialog built from the view_dialogs layout, with eight text slots: three titles,
 * content, sub content, bottom text, and the positive and negative buttons. Their text is set
 * through chained setters before the dialog is first created. onCreate inflates the layout, widens
 * the window, copies the stored texts into the views and wires the button listeners. Setters
 * called after creation therefore change only the stored fields, not the shown text. Optional in
 * and out animations run on show and on dismiss. When they are enabled, the real dismissal waits
 * for the out animation to end.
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

import androidx.annotation.StringRes;

import com.ralvotro.anxinbang.R;

public class CleanDialog extends Dialog {

    /**
     * Corner radius in dp, converted to pixels by setBottomCorners.
     */
    private static final int DEFAULT_RADIUS = 8;

    /**
     * The window's content frame, on which both animations run; it is null until onCreate has run.
     */
    private View mDialogView;
    private AnimationSet mAnimIn;
    private AnimationSet mAnimOut;

    private CharSequence mBeTitle, mBigTitle, mNormalTitle, mContent, mSubContent, mBottom;
    private CharSequence mPositiveText;
    private CharSequence mNegativeText;
    private TextView mBeTitleTv, mBigTitleTv, mNormalTitleTv, mContentTv, mSubContentTv, mPositiveTv, mNegativeTv, mBottomTv;

    /**
     * Defaults to false, so no entry animation plays and dismiss() closes at once unless
     * setAnimationEnable(true) is called.
     */
    private boolean mIsShowAnim;

    private OnPositiveListener mOnPositiveListener;
    private OnNegativeListener mOnNegativeListener;
    /**
     * One-shot guards: once a button's listener has run, its flag is cleared, so repeated taps
     * during the out animation cannot fire the listener or dismiss again. Nothing resets them, so
     * the same instance shown again ignores a button that was already used.
     */
    private boolean positive = true ;
    private boolean negative = true ;

    public interface OnPositiveListener {
        void onClick(CleanDialog cleanDialogView);
    }

    public interface OnNegativeListener {
        void onClick(CleanDialog cleanDialogView);
    }

    public CleanDialog(Context context) {
        this(context, 0);
    }

    /**
     * A theme id of 0 selects R.style.color_dialog. The default animations are loaded here, so
     * setAnimationIn or setAnimationOut can replace them before the dialog is shown.
     */
    public CleanDialog(Context context, int themeResId) {
        super(context, themeResId != 0 ? themeResId : R.style.color_dialog);
        init();
    }

    private void init() {
        mAnimIn = AnimationUtils.getInAnimation(getContext());
        mAnimOut = AnimationUtils.getOutAnimation(getContext());
    }

    /**
     * initView must run before initListener, because the listeners are attached to the text views
     * that initView looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initView(){
        View view = View.inflate(getContext(), R.layout.view_dialogs, null);
        setContentView(view);
        resizeDialog();
        // Animating android.R.id.content moves the whole inflated layout, not only one child view.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        mBeTitleTv = (TextView) view.findViewById(R.id.tv_title_before);
        mBigTitleTv = (TextView) view.findViewById(R.id.tv_title_big);
        mNormalTitleTv = (TextView) view.findViewById(R.id.tv_title_normal);
        mContentTv = (TextView) view.findViewById(R.id.tv_content);
        mSubContentTv = (TextView) view.findViewById(R.id.tv_content_sub);
        mPositiveTv = (TextView) view.findViewById(R.id.bn_ok);
        mNegativeTv = (TextView) view.findViewById(R.id.bn_cancel);
        mBottomTv = (TextView) view.findViewById(R.id.tv_bottom);
        // The negative button is switched visible only when a negative listener was set before
        // creation; otherwise it keeps the visibility the layout gives it.
        if(mOnNegativeListener!=null) mNegativeTv.setVisibility(View.VISIBLE);

        // Unset fields are still null here; TextView.setText(null) shows empty text.
        mBeTitleTv.setText(mBeTitle);
        mBigTitleTv.setText(mBigTitle);
        mNormalTitleTv.setText(mNormalTitle);
        mContentTv.setText(mContent);
        mSubContentTv.setText(mSubContent);
        mPositiveTv.setText(mPositiveText);
        mNegativeTv.setText(mNegativeText);
        mBottomTv.setText(mBottom);
    }

    private void resizeDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of the screen's x size, truncated to an int; for example, a 1080-pixel-wide
        // screen gives 864.
        params.width = (int) (DisplayUtils.getScreenSize(getContext()).x * 0.8);
        getWindow().setAttributes(params);
    }

    private void setBottomCorners(View view) {
        int radius = DisplayUtils.dp2px(getContext(), DEFAULT_RADIUS);
        // RoundRectShape reads the array as x/y radius pairs clockwise from top-left, so entries 0
        // to 3 leave the top corners square and entries 4 to 7 round the bottom-right and
        // bottom-left corners.
        float[] radiusArr = new float[8];
        radiusArr[0] = 0;
        radiusArr[1] = 0;
        radiusArr[2] = 0;
        radiusArr[3] = 0;
        radiusArr[4] = radius;
        radiusArr[5] = radius;
        radiusArr[6] = radius;
        radiusArr[7] = radius;
        RoundRectShape r = new RoundRectShape(radiusArr, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(Color.WHITE);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        view.setBackgroundDrawable(shapeDrawable);
    }

    /**
     * The entry animation plays on every start, not only the first.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startWithAnimation(mIsShowAnim);
    }

    /**
     * With animation on, the window closes only after mAnimOut ends; with it off, this falls
     * straight through to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        dismissWithAnimation(mIsShowAnim);
    }

    private void startWithAnimation(boolean animationEnable) {
        if (animationEnable) {
            mDialogView.startAnimation(mAnimIn);
        }
    }

    private void dismissWithAnimation(boolean animationEnable) {
        if (animationEnable) {
            // The dialog stays open here; the listener from initAnimListener calls callDismiss
            // once the animation ends.
            mDialogView.startAnimation(mAnimOut);
        } else {
            super.dismiss();
        }
    }

    /**
     * Hooks whatever mAnimOut is current at the time of the call, so the hook must be attached
     * again whenever mAnimOut is replaced.
     */
    private void initAnimListener() {
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting runs the real dismissal on the view's thread after the animation
                // callback has returned.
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
            public void onClick(View view) {
                // With no listener set, a tap does nothing at all, not even dismiss the dialog.
                if (mOnPositiveListener != null && positive) {
                    mOnPositiveListener.onClick(CleanDialog.this);
                    dismiss();
                    positive = false ;
                }
            }
        });
        // Mirrors the positive handler, using the negative listener and the negative flag.
        mNegativeTv.setOnClickListener(view -> {
            if (mOnNegativeListener != null && negative) {
                mOnNegativeListener.onClick(CleanDialog.this);
                dismiss();
                negative = false ;
            }
        });
        initAnimListener();
    }

    /**
     * Calls Dialog.dismiss directly, because the overridden dismiss would start the out animation
     * again and never close.
     */
    private void callDismiss() {
        super.dismiss();
    }

    /**
     * Returns null until onCreate has run, since the views are looked up there; the same holds for
     * every TextView getter below.
     */
    public TextView getContentTextView() {
        return mContentTv;
    }

    public TextView getPositiveTextView() {
        return mPositiveTv;
    }

    /**
     * Stores the text only; initView copies it onto the button, so a call after creation leaves
     * the shown label unchanged.
     */
    public CleanDialog setPositiveText(CharSequence text) {
        mPositiveText = text;
        return this;
    }

    /**
     * The string resource is resolved at once with the dialog's context.
     */
    public CleanDialog setPositiveText(@StringRes int id) {
        return setPositiveText(getContext().getString(id));
    }

    public CleanDialog setPositiveListener(@StringRes int id, OnPositiveListener listener) {
        return setPositiveListener(getContext().getString(id), listener);
    }

    /**
     * Sets the label and the listener in one call.
     */
    public CleanDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        mPositiveText = text;
        return setPositiveListener(listener);
    }

    public CleanDialog setPositiveListener(OnPositiveListener l) {
        mOnPositiveListener = l;
        return this;
    }

    public TextView getNegativeTextView() {
        return mNegativeTv;
    }

    public CleanDialog setNegativeText(CharSequence text) {
        mNegativeText = text;
        return this;
    }

    public CleanDialog setNegativeText(@StringRes int id) {
        return setNegativeText(getContext().getString(id));
    }

    public CleanDialog setNegativeListener(@StringRes int id, OnNegativeListener listener) {
        return setNegativeListener(getContext().getString(id), listener);
    }

    public CleanDialog setNegativeListener(CharSequence text, OnNegativeListener listener) {
        mNegativeText = text;
        return setNegativeListener(listener);
    }

    /**
     * Setting a listener before the dialog is shown also makes the negative button visible.
     */
    public CleanDialog setNegativeListener(OnNegativeListener l) {
        mOnNegativeListener = l;
        return this;
    }

    /**
     * The new animation is used at the next onStart, and only while animation is enabled.
     */
    public CleanDialog setAnimationIn(AnimationSet animIn) {
        mAnimIn = animIn;
        return this;
    }

    /**
     * The end hook is attached again here; without it the new animation would finish without
     * closing the dialog.
     */
    public CleanDialog setAnimationOut(AnimationSet animOut) {
        mAnimOut = animOut;
        initAnimListener();
        return this;
    }

    /**
     * One flag controls both the entry and the exit animation.
     */
    public CleanDialog setAnimationEnable(boolean enable) {
        mIsShowAnim = enable;
        return this;
    }

    public CleanDialog setContentText(CharSequence text) {
        mContent = text;
        return this;
    }

    public CleanDialog setContentText(@StringRes int id) {
        return setContentText(getContext().getString(id));
    }

    /**
     * Like the other text setters, these only store values that initView copies in at creation;
     * setmContent writes the same field as setContentText.
     */
    public CleanDialog setmBeTitle(CharSequence mBeTitle) {
        this.mBeTitle = mBeTitle;
        return this;
    }

    public CleanDialog setmBigTitle(CharSequence mBigTitle) {
        this.mBigTitle = mBigTitle;
        return this;
    }

    public CleanDialog setmNormalTitle(CharSequence mNormalTitle) {
        this.mNormalTitle = mNormalTitle;
        return this;
    }

    public CleanDialog setmContent(CharSequence mContent) {
        this.mContent = mContent;
        return this;
    }

    public CleanDialog setmSubContent(CharSequence mSubContent) {
        this.mSubContent = mSubContent;
        return this;
    }

    public CleanDialog setmBottom(CharSequence mBottom) {
        this.mBottom = mBottom;
        return this;
    }

    /**
     * Gives direct access to the inflated views, so text can be changed after creation, which the
     * setters cannot do.
     */
    public TextView getmBeTitleTv() {
        return mBeTitleTv;
    }

    public TextView getmBigTitleTv() {
        return mBigTitleTv;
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
}
