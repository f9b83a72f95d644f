// Stand-in for dagger.android.support.AndroidSupportInjection (dagger-android-support): every served
// version is typed on the old support library's Fragment (needs Jetifier). The same entry point on
// androidx Fragment: BaseFragment.onAttach calls inject(this).
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Injects a fragment's members through the injector its holder (a parent fragment, its activity or the application) provides. */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        injectorHolderOf(fragment).supportFragmentInjector().inject(fragment);
    }

    private static HasSupportFragmentInjector injectorHolderOf(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No fragment injector found for " + fragment.getClass().getName());
    }
}
