// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support): every served
// version (2.20-2.29) is typed on the old support library's android.support.v4.app.Fragment (it needs
// Jetifier); the app's activities and fragments are androidx. The same interface on androidx Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Something that can hand out the injector for the fragments it holds (KotlinBaseActivity). */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
