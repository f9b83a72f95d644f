package com.cyleren.launcher;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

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
        List<String> texts = shownTexts(activity);
        Button continueButton = null;
        for (String text : texts) {
            Button button = findShownText(activity, Button.class, text);
            if (button != null) {
                continueButton = button;
            }
        }
        TextView firstTag = null;
        for (String text : texts) {
            TextView view = findShownText(activity, TextView.class, text);
            if (view != null && view.getParent() != null
                    && view.getParent().getClass().getSimpleName().equals("AlvanixUserInterestTagView")) {
                firstTag = view;
                break;
            }
        }
        if (firstTag != null) {
            System.out.println("  [tap tag] " + firstTag.getText());
            firstTag.performClick();
            settle(1_000);
        }
        if (continueButton == null) {
            return null;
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
