/*
 * Static helpers that run one-off view animations: slides, a fade-out and single-cycle shakes.
 */
package com.cydeza.junepeaches.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    private static final String TAG = "AnimationUtil";

    public static void moveToViewLocation(View view) {
        // Offsets are absolute pixels, so the view starts one pixel below its place and settles
        // there over two seconds while it is made visible.
        TranslateAnimation mHiddenAction = new TranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f);
        mHiddenAction.setDuration(2000);
        view.setAnimation(mHiddenAction);
        mHiddenAction.startNow();
        view.setVisibility(View.VISIBLE);
    }

    public static void moveViewToLeft(int currentLocationX, View view) {
        // Slides the view left by currentLocationX pixels in 500 ms; fill-after keeps it drawn at
        // the end point, though its layout position doesn't change.
        Animation mHiddenAction = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                -currentLocationX, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillEnabled(true);
        mHiddenAction.setFillAfter(true);
        view.setAnimation(mHiddenAction);
        mHiddenAction.startNow();
    }


    public static void enterFromRight(int currentLocationX, View view) {
        // Made visible first, then drawn currentLocationX pixels to the right and slid back to its
        // own place.
        view.setVisibility(View.VISIBLE);
        Animation mHiddenAction = new TranslateAnimation(
                Animation.ABSOLUTE, currentLocationX, Animation.ABSOLUTE,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillEnabled(true);
        mHiddenAction.setFillAfter(true);
        view.setAnimation(mHiddenAction);
        mHiddenAction.startNow();
    }

    public static void startAlphaAnimation(View view) {
        // Fades to fully transparent in 300 ms and stays drawn transparent; the view's visibility
        // itself is not changed.
        AlphaAnimation animationProxy = new AlphaAnimation(1.0f, 0.0f);
        animationProxy.setDuration(300);
        animationProxy.setFillAfter(true);
        animationProxy.setFillBefore(false);
        view.startAnimation(animationProxy);
    }


    public static void topBottomAnimation(View view) {
        String translateY = "translationY";
        ObjectAnimator topBottomShake = ObjectAnimator.ofFloat(view, translateY, 0, 20);
        topBottomShake.setDuration(500);
        // CycleInterpolator(1) maps progress to one sine period, so translationY goes 0, +20, 0,
        // -20 and back to 0 pixels within 500 ms.
        topBottomShake.setInterpolator(new CycleInterpolator(1));
        topBottomShake.start();
    }

    public static void leftRightAnimation(View view) {
        String translateX = "translationX";
        ObjectAnimator leftRightShake = ObjectAnimator.ofFloat(view, translateX, 0, 50);
        leftRightShake.setDuration(500);
        // Same single sine cycle as topBottomAnimation, swinging translationX between +50 and -50
        // pixels.
        leftRightShake.setInterpolator(new CycleInterpolator(1));
        leftRightShake.start();
    }
}
