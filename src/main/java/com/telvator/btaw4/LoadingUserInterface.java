package com.telvator.btaw4;

import android.support.annotation.DrawableRes;

import com.friendsengine.graphics.ImageHelper;
import com.friendsengine.graphics.PointInt;
import com.friendsengine.longoperation.LoadingAnimationUserInterfaceBase;

import java.util.Locale;

public class LoadingUserInterface extends LoadingAnimationUserInterfaceBase {
    @DrawableRes
    private static int getMainResourceId() {
        // Picks by the device's default language code; any language other than German, French,
        // Japanese or Russian gets the generic image, and "ja" maps to the _jp resource.
        String curLanguage = Locale.getDefault().getLanguage();
        switch (curLanguage) {
            case "de":
                return R.drawable.loading_01_de;
            case "fr":
                return R.drawable.loading_01_fr;
            case "ja":
                return R.drawable.loading_01_jp;
            case "ru":
                return R.drawable.loading_01_ru;

            default:
                return R.drawable.loading_01;
        }
    }

    public LoadingUserInterface() {
        // Resolved once at construction, so a language change only takes effect for a loading
        // screen created afterwards.
        _drawableMainResourceId = getMainResourceId();
        _drawableAnimationResourceId = R.drawable.loading_animation;

        _animationFps = 24;
        _animationFrameOriginalSize = new PointInt(112, 128);
        _animationImageUserScale = 2.0f;
        _animationImageDPositionFromTopLeft = new PointInt(0, -21);
    }

    protected boolean IsEnabled() {
        return true;
    }

    protected void InitImageAnimationLayout() {
        // Both calculations run before the layout update, which reads their results from
        // _calculated.
        _calculated.CalculateImageAnimationRealSize();
        _calculated.CalculateImageAnimationLocationFromCenter();
        ImageHelper.UpdateImageViewLayout(_imageAnimation, _calculated.imageAnimationLocation, _calculated.imageAnimationRealSize);
    }
}
