/*
 * Holds typed references to the 28 child views of the settings layout under its RelativeLayout
 * root: rows, their labels, two switches, a toolbar, a back image and a scroll container. Both
 * inflate overloads inflate activity_settings and route the view through bind. bind resolves every
 * child by id in a fixed order and throws on the first one it cannot find. Only a complete set
 * reaches the private constructor, so every public field is non-null once an instance exists.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.cyleren.alvanix.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns, not rootSetting, which is a ScrollView found
   * by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutus;

  @NonNull
  public final TextView aboutusTextView;

  @NonNull
  public final TextView appVersionNameTextView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final RelativeLayout changeDisplaySizeRelativeLayout;

  @NonNull
  public final TextView changeDisplaySizeTextView;

  @NonNull
  public final TextView changeDisplaySizeValueTextview;

  @NonNull
  public final RelativeLayout clipBoardLayout;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final RelativeLayout contactus;

  @NonNull
  public final TextView copyDiagnosticTextView;

  @NonNull
  public final TextView darkThemeTextview;

  @NonNull
  public final RelativeLayout disclaimer;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final ImageView fontSizeImageView;

  @NonNull
  public final RelativeLayout nighrmodeRel;

  /**
   * SwitchButton comes from an external widget library, so the layout must declare this id on that
   * exact class.
   */
  @NonNull
  public final SwitchButton nightMode;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView pushNotificationTextView;

  @NonNull
  public final SwitchButton pushswitch;

  /**
   * This is a child looked up under the root like the others, despite its name.
   */
  @NonNull
  public final ScrollView rootSetting;

  @NonNull
  public final TextView settingTextView;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final RelativeLayout termsofuse;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout versionInfoRelativeLayout;

  @NonNull
  public final TextView versionTextView;

  /**
   * Takes the root followed by the 28 children in the same order as bind's lookups. All arguments
   * are positional and many share a type, so swapping two TextViews or two RelativeLayouts would
   * still compile and attach the wrong views to the fields.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutus,
      @NonNull TextView aboutusTextView, @NonNull TextView appVersionNameTextView,
      @NonNull ImageView backbtn, @NonNull RelativeLayout changeDisplaySizeRelativeLayout,
      @NonNull TextView changeDisplaySizeTextView,
      @NonNull TextView changeDisplaySizeValueTextview, @NonNull RelativeLayout clipBoardLayout,
      @NonNull TextView contactUsTextView, @NonNull RelativeLayout contactus,
      @NonNull TextView copyDiagnosticTextView, @NonNull TextView darkThemeTextview,
      @NonNull RelativeLayout disclaimer, @NonNull TextView disclaimerTextView,
      @NonNull ImageView fontSizeImageView, @NonNull RelativeLayout nighrmodeRel,
      @NonNull SwitchButton nightMode, @NonNull RelativeLayout privacy,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView pushNotificationTextView,
      @NonNull SwitchButton pushswitch, @NonNull ScrollView rootSetting,
      @NonNull TextView settingTextView, @NonNull TextView termsOfUseTextView,
      @NonNull RelativeLayout termsofuse, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout versionInfoRelativeLayout, @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.aboutusTextView = aboutusTextView;
    this.appVersionNameTextView = appVersionNameTextView;
    this.backbtn = backbtn;
    this.changeDisplaySizeRelativeLayout = changeDisplaySizeRelativeLayout;
    this.changeDisplaySizeTextView = changeDisplaySizeTextView;
    this.changeDisplaySizeValueTextview = changeDisplaySizeValueTextview;
    this.clipBoardLayout = clipBoardLayout;
    this.contactUsTextView = contactUsTextView;
    this.contactus = contactus;
    this.copyDiagnosticTextView = copyDiagnosticTextView;
    this.darkThemeTextview = darkThemeTextview;
    this.disclaimer = disclaimer;
    this.disclaimerTextView = disclaimerTextView;
    this.fontSizeImageView = fontSizeImageView;
    this.nighrmodeRel = nighrmodeRel;
    this.nightMode = nightMode;
    this.privacy = privacy;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.pushNotificationTextView = pushNotificationTextView;
    this.pushswitch = pushswitch;
    this.rootSetting = rootSetting;
    this.settingTextView = settingTextView;
    this.termsOfUseTextView = termsOfUseTextView;
    this.termsofuse = termsofuse;
    this.toolBar = toolBar;
    this.versionInfoRelativeLayout = versionInfoRelativeLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // add it to a window or view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the manual addView below does so only on
    // request. When attachToParent is true, a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      // The lookups run in sorted order of the id names, with uppercase before lowercase, for
      // example contactUsTextView before contactus. This order decides which id is reported when
      // several are missing: a layout lacking both backbtn and tool_bar fails on backbtn, the
      // fourth check, before tool_bar, the twenty-sixth.
      id = R.id.aboutus;
      RelativeLayout aboutus = ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.aboutusTextView;
      TextView aboutusTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTextView == null) {
        break missingId;
      }

      id = R.id.appVersionNameTextView;
      TextView appVersionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionNameTextView == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.changeDisplaySizeRelativeLayout;
      RelativeLayout changeDisplaySizeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeDisplaySizeRelativeLayout == null) {
        break missingId;
      }

      id = R.id.changeDisplaySizeTextView;
      TextView changeDisplaySizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeDisplaySizeTextView == null) {
        break missingId;
      }

      id = R.id.changeDisplaySizeValueTextview;
      TextView changeDisplaySizeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (changeDisplaySizeValueTextview == null) {
        break missingId;
      }

      id = R.id.clipBoardLayout;
      RelativeLayout clipBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipBoardLayout == null) {
        break missingId;
      }

      id = R.id.contactUsTextView;
      TextView contactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextView == null) {
        break missingId;
      }

      id = R.id.contactus;
      RelativeLayout contactus = ViewBindings.findChildViewById(rootView, id);
      if (contactus == null) {
        break missingId;
      }

      id = R.id.copyDiagnosticTextView;
      TextView copyDiagnosticTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyDiagnosticTextView == null) {
        break missingId;
      }

      id = R.id.darkThemeTextview;
      TextView darkThemeTextview = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeTextview == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      RelativeLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.fontSizeImageView;
      ImageView fontSizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeImageView == null) {
        break missingId;
      }

      // The id name is nighrmodeRel, as declared in the layout, and that is the name the failure
      // message would show.
      id = R.id.nighrmodeRel;
      RelativeLayout nighrmodeRel = ViewBindings.findChildViewById(rootView, id);
      if (nighrmodeRel == null) {
        break missingId;
      }

      id = R.id.nightMode;
      // findChildViewById returns whatever type the assignment asks for, so if this id sat on a
      // view of another class, the assignment would throw a ClassCastException instead of the
      // missing-view error.
      SwitchButton nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.pushNotificationTextView;
      TextView pushNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTextView == null) {
        break missingId;
      }

      id = R.id.pushswitch;
      SwitchButton pushswitch = ViewBindings.findChildViewById(rootView, id);
      if (pushswitch == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as root_setting and tool_bar, become
      // camel-case fields, so rootSetting and toolBar.
      id = R.id.root_setting;
      ScrollView rootSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootSetting == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      TextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.termsofuse;
      RelativeLayout termsofuse = ViewBindings.findChildViewById(rootView, id);
      if (termsofuse == null) {
        break missingId;
      }

      // The Toolbar here is the AppCompat class, so the layout must declare that class and not the
      // framework Toolbar.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.versionInfoRelativeLayout;
      RelativeLayout versionInfoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast also requires the root itself to be a
      // RelativeLayout, or it throws a ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, aboutus, aboutusTextView,
          appVersionNameTextView, backbtn, changeDisplaySizeRelativeLayout,
          changeDisplaySizeTextView, changeDisplaySizeValueTextview, clipBoardLayout,
          contactUsTextView, contactus, copyDiagnosticTextView, darkThemeTextview, disclaimer,
          disclaimerTextView, fontSizeImageView, nighrmodeRel, nightMode, privacy,
          privacyPolicyTextView, pushNotificationTextView, pushswitch, rootSetting,
          settingTextView, termsOfUseTextView, termsofuse, toolBar, versionInfoRelativeLayout,
          versionTextView);
    }
    // getResourceName turns the last id tried into its full resource name for the message. Because
    // the lookup comes from the root's Resources, the id must belong to this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
