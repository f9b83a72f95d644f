package com.cyleren.launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyleren.alvanix.R;

import org.junit.Test;

/**
 * Starts the app as its launcher icon does and prints every screen it reaches (the text of each
 * shown TextView). Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * (named so that surefire's default test includes leave it out of mvn test).
 */
public class AppLauncher extends AppHost {

    private static final long SCREEN_LOAD_MILLIS = 6_000;
    private static final int MAX_SCREENS = 10;

    @Test
    public void launch() {
        Intent intent = launchIntent();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Activity activity = start(intent);
            settle(SCREEN_LOAD_MILLIS);
            print(screen, activity);
            intent = nextStartedActivity(SCREEN_LOAD_MILLIS);
            if (intent == null) {
                intent = actAsUser(activity);
            }
        }
    }

    /** A screen that waits for the user: the interests screen gets its first tag chosen and its button tapped. */
    private static Intent actAsUser(Activity activity) {
        if (!activity.getClass().getSimpleName().equals("UserInterestActivity")) {
            return null;
        }
        ViewGroup tags = activity.findViewById(R.id.userInterestTagView);
        TextView continueButton = activity.findViewById(R.id.continue_button);
        if (tags == null || continueButton == null || !continueButton.isShown()) {
            return null;
        }
        if (tags.getChildCount() > 0) {
            TextView firstTag = (TextView) tags.getChildAt(0);
            System.out.println("  [tap tag] " + firstTag.getText());
            firstTag.performClick();
            settle(1_000);
        }
        System.out.println("  [tap button] " + continueButton.getText());
        continueButton.performClick();
        return nextStartedActivity(SCREEN_LOAD_MILLIS);
    }

    private static void print(int screen, Activity activity) {
        System.out.println();
        System.out.println("=== screen " + screen + ": " + activity.getClass().getName() + " ===");
        for (String text : shownTexts(activity)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
