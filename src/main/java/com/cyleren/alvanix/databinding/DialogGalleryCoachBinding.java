/*
 * View binding for dialog_gallery_coach: a RelativeLayout root with one got_it text view. inflate
 * creates the root and passes it to bind, which returns a binding only if that child is found and
 * otherwise throws a NullPointerException naming the id.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class DialogGalleryCoachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotIt;

  private DialogGalleryCoachBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when requested. A null parent with
    // attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.dialog_gallery_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryCoachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the error path below name the missing view.
      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogGalleryCoachBinding((RelativeLayout) rootView, gotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
