/*
 * Extension functions on AppCompatActivity that add, replace and pop fragments through the support
 * FragmentManager. Each add or replace builds its transaction inside inTransaction, which begins
 * it and commits it. When a fragment goes on the back stack, it is tagged and its stack entry is
 * named with the same string, by default the fragment's simple class name. getCurrentFragment
 * depends on that pairing: it looks up the fragment whose tag equals the name of the top back
 * stack entry. The pop helpers act on that same stack, and popBackStackInclusive empties it from
 * the oldest entry up.
 */
package com.valsarix.extension

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyleren.alvanix.R

/**
 * This nested function is used to enable function call chaining;and to take care of begin and commit transaction implicitly
 *
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The lambda must return the FragmentTransaction, so its last call has to be an operation such
    // as add or replace. commit() is asynchronous and throws IllegalStateException if the
    // activity's state has already been saved.
    beginTransaction().func().commit()
}

/**
 * Adds without a tag or back stack entry, so getCurrentFragment cannot find this fragment.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean) {
    supportFragmentManager.inTransaction {
        if (addToBackStack) {
            // The tag and the back stack name are the same string, which lets getCurrentFragment
            // locate this fragment later.
            add(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        } else {
            add(frameId, fragment)
        }
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

/**
 * The default animation resources apply only when useCustomAnimations is true. addToBackStackName
 * serves as both the tag and the stack entry name.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment,
                                      frameId: Int,
                                      addToBackStack: Boolean,
                                      addToBackStackName: String = fragment.javaClass.simpleName,
                                      useCustomAnimations: Boolean = false,
                                      @AnimRes @AnimatorRes enterAnim: Int = R.anim.temp1,
                                      @AnimRes @AnimatorRes exitAnim: Int = R.anim.temp2,
                                      @AnimRes @AnimatorRes popEnterAnim: Int = R.anim.enter,
                                      @AnimRes @AnimatorRes popExitAnim: Int = R.anim.exit
) {
    supportFragmentManager.inTransaction {
        // setCustomAnimations affects only operations added after it, so it must come before
        // replace.
        if (useCustomAnimations)
            setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)

        if (addToBackStack) {
            replace(frameId, fragment, addToBackStackName).addToBackStack(addToBackStackName)
        } else {
            // The fragment is still tagged when it is not on the back stack, but its tag is the
            // class name even if addToBackStackName was given.
            replace(frameId, fragment, fragment.javaClass.simpleName)
        }
    }
}

fun AppCompatActivity.popBackStack() {
    supportFragmentManager.popBackStack()
}

fun AppCompatActivity.popBackStackInclusive() {
    if (supportFragmentManager.backStackEntryCount > 0) {
        // This evaluates to 0, the index of the oldest back stack entry. Popping that entry
        // inclusively empties the whole stack.
        val first = supportFragmentManager.backStackEntryCount - supportFragmentManager.backStackEntryCount
        supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(first).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

/**
 * The tag lookup uses the name of the top back stack entry. For example, with 3 entries it reads
 * the name at index 2. It only matches fragments whose tag equals their stack name, as the helpers
 * above produce.
 */
fun AppCompatActivity.getCurrentFragment(): Fragment? {
    val fragmentManager = supportFragmentManager
    return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryCount().let {
        if (it > 0) fragmentManager.getBackStackEntryAt(it - 1).name else ""
    })
}


/**
 * When clearBackStack is true and the stack is not empty, a pop of the whole stack is requested
 * before this replace transaction is committed.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToBackStack: Boolean, clearBackStack: Boolean) {
    val fragmentManager: FragmentManager = supportFragmentManager
    supportFragmentManager.inTransaction {
        if (clearBackStack && fragmentManager.backStackEntryCount > 0) {

            val first = fragmentManager.backStackEntryCount - fragmentManager.backStackEntryCount
            val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(first)
            fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if (addToBackStack) {
            replace(frameId, fragment, fragment.javaClass.simpleName).addToBackStack(fragment.javaClass.simpleName)
        } else {
            replace(frameId, fragment, fragment.javaClass.simpleName)
        }
    }
}
