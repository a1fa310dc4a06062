/*
 * Starts the splash screen under Robolectric, walks its window's view tree depth-first and prints
 * the text of every non-empty TextView in layout order. ViewGroups are only descended into, never
 * printed.
 */
package com.melrarel.hdmxplayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrarel.hdmxplayer.activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start example, kept out of the test suite: prints the texts that the splash shows.
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        print(Robolectric.buildActivity(SplashScreenActivity.class).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
    }
}
