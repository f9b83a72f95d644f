/*
 * Binds the views of the view_callback_screen layout to typed, final fields so callers reach each
 * checkbox, button, text view and the scroll view without repeated id lookups. A caller either
 * hands an existing view tree to bind, or calls inflate, which adds the layout's views into a
 * given parent and then binds that parent. bind looks up every required id in a fixed sequence
 * under the root and stops at the first one it cannot find, throwing an exception that names that
 * id. Only when every lookup succeeds does bind call the private constructor, so each instance
 * holds a non-null reference for every field, and getRoot hands back the root the lookups ran
 * under.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The constructor is private, so bind is the only way to get an instance; inflate also goes
 * through it.
 */
public final class ViewCallbackScreenBinding implements ViewBinding {
  /**
   * The view whose descendants were searched in bind; when the binding comes from inflate this is
   * the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the first of the fourteen fields named callbackAdOn...; like every view field, bind
   * fills it by looking up its own id, and a layout without that id makes bind throw rather than
   * leave it null.
   */
  @NonNull
  public final CheckBox callbackAdOnBeforeCompleteCheck;

  @NonNull
  public final CheckBox callbackAdOnBeforePlayCheck;

  @NonNull
  public final CheckBox callbackAdOnClickCheck;

  @NonNull
  public final CheckBox callbackAdOnCompanionCheck;

  @NonNull
  public final CheckBox callbackAdOnCompleteCheck;

  @NonNull
  public final CheckBox callbackAdOnErrorCheck;

  @NonNull
  public final CheckBox callbackAdOnImpressionCheck;

  @NonNull
  public final CheckBox callbackAdOnPauseCheck;

  @NonNull
  public final CheckBox callbackAdOnPlayCheck;

  @NonNull
  public final CheckBox callbackAdOnRequestCheck;

  @NonNull
  public final CheckBox callbackAdOnScheduleCheck;

  @NonNull
  public final CheckBox callbackAdOnSkipCheck;

  @NonNull
  public final CheckBox callbackAdOnStartedCheck;

  @NonNull
  public final CheckBox callbackAdOnTimeCheck;

  /**
   * bind requires this checkbox just as strictly as the per-callback ones, so removing it from the
   * layout makes every bind of this screen fail.
   */
  @NonNull
  public final CheckBox callbackCheckAll;

  /**
   * The only field typed as Button; the view found under its id is assigned to a Button local in
   * bind, so the layout must use Button or a subclass there or that assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final Button callbackClearBtn;

  /**
   * This is the first of the thirty-one callbackOn... checkboxes; their ids sort so that
   * callback_on_audio_tracks_changed_check comes before callback_on_audio_tracks_check, which is
   * why the fields appear in that order.
   */
  @NonNull
  public final CheckBox callbackOnAudioTracksChangedCheck;

  @NonNull
  public final CheckBox callbackOnAudioTracksCheck;

  @NonNull
  public final CheckBox callbackOnBufferChangeCheck;

  @NonNull
  public final CheckBox callbackOnBufferCheck;

  @NonNull
  public final CheckBox callbackOnCaptionsChangedCheck;

  @NonNull
  public final CheckBox callbackOnCaptionsListCheck;

  @NonNull
  public final CheckBox callbackOnCompleteCheck;

  @NonNull
  public final CheckBox callbackOnControlbarVisibilityChangedCheck;

  @NonNull
  public final CheckBox callbackOnControlsCheck;

  @NonNull
  public final CheckBox callbackOnDisplayClickCheck;

  @NonNull
  public final CheckBox callbackOnErrorCheck;

  @NonNull
  public final CheckBox callbackOnFirstFrameCheck;

  @NonNull
  public final CheckBox callbackOnFullscreenCheck;

  @NonNull
  public final CheckBox callbackOnIdleCheck;

  @NonNull
  public final CheckBox callbackOnLevelsChangedCheck;

  @NonNull
  public final CheckBox callbackOnLevelsCheck;

  @NonNull
  public final CheckBox callbackOnMetaCheck;

  @NonNull
  public final CheckBox callbackOnMuteCheck;

  @NonNull
  public final CheckBox callbackOnPauseCheck;

  @NonNull
  public final CheckBox callbackOnPlayCheck;

  @NonNull
  public final CheckBox callbackOnPlaylistCheck;

  @NonNull
  public final CheckBox callbackOnPlaylistCompleteCheck;

  @NonNull
  public final CheckBox callbackOnPlaylistItemCheck;

  @NonNull
  public final CheckBox callbackOnRelatedCloseCheck;

  @NonNull
  public final CheckBox callbackOnRelatedOpenCheck;

  @NonNull
  public final CheckBox callbackOnRelatedPlayCheck;

  @NonNull
  public final CheckBox callbackOnSeekCheck;

  @NonNull
  public final CheckBox callbackOnSeekedCheck;

  @NonNull
  public final CheckBox callbackOnSetupErrorCheck;

  @NonNull
  public final CheckBox callbackOnTimeCheck;

  @NonNull
  public final CheckBox callbackOnVisualQualityCheck;

  /**
   * Typed as TextView, so the layout may use any TextView subclass under this id; bind only checks
   * that the view exists.
   */
  @NonNull
  public final TextView callbackPlayerVersion;

  /**
   * A ScrollView field; its id sorts after callback_player_version, so bind looks it up near the
   * end, and a missing scroll view is reported only if every earlier id was found.
   */
  @NonNull
  public final ScrollView callbackScroll;

  /**
   * Another TextView reached by id; like the others it keeps pointing at the same view object for
   * the life of the binding because the field is final.
   */
  @NonNull
  public final TextView callbackStatusTv;

  /**
   * Although its name lacks the Check suffix, this is a CheckBox like the callback boxes; its id
   * sorts last, so it is the final lookup in bind.
   */
  @NonNull
  public final CheckBox callbackTimeSeconds;

  /**
   * Takes the root and then every view in field order; since almost every parameter is a CheckBox,
   * swapping two of them in the call from bind would still compile but would wire each field to
   * the other view, so the argument list there must stay in step with this one.
   */
  private ViewCallbackScreenBinding(@NonNull View rootView,
      @NonNull CheckBox callbackAdOnBeforeCompleteCheck,
      @NonNull CheckBox callbackAdOnBeforePlayCheck, @NonNull CheckBox callbackAdOnClickCheck,
      @NonNull CheckBox callbackAdOnCompanionCheck, @NonNull CheckBox callbackAdOnCompleteCheck,
      @NonNull CheckBox callbackAdOnErrorCheck, @NonNull CheckBox callbackAdOnImpressionCheck,
      @NonNull CheckBox callbackAdOnPauseCheck, @NonNull CheckBox callbackAdOnPlayCheck,
      @NonNull CheckBox callbackAdOnRequestCheck, @NonNull CheckBox callbackAdOnScheduleCheck,
      @NonNull CheckBox callbackAdOnSkipCheck, @NonNull CheckBox callbackAdOnStartedCheck,
      @NonNull CheckBox callbackAdOnTimeCheck, @NonNull CheckBox callbackCheckAll,
      @NonNull Button callbackClearBtn, @NonNull CheckBox callbackOnAudioTracksChangedCheck,
      @NonNull CheckBox callbackOnAudioTracksCheck, @NonNull CheckBox callbackOnBufferChangeCheck,
      @NonNull CheckBox callbackOnBufferCheck, @NonNull CheckBox callbackOnCaptionsChangedCheck,
      @NonNull CheckBox callbackOnCaptionsListCheck, @NonNull CheckBox callbackOnCompleteCheck,
      @NonNull CheckBox callbackOnControlbarVisibilityChangedCheck,
      @NonNull CheckBox callbackOnControlsCheck, @NonNull CheckBox callbackOnDisplayClickCheck,
      @NonNull CheckBox callbackOnErrorCheck, @NonNull CheckBox callbackOnFirstFrameCheck,
      @NonNull CheckBox callbackOnFullscreenCheck, @NonNull CheckBox callbackOnIdleCheck,
      @NonNull CheckBox callbackOnLevelsChangedCheck, @NonNull CheckBox callbackOnLevelsCheck,
      @NonNull CheckBox callbackOnMetaCheck, @NonNull CheckBox callbackOnMuteCheck,
      @NonNull CheckBox callbackOnPauseCheck, @NonNull CheckBox callbackOnPlayCheck,
      @NonNull CheckBox callbackOnPlaylistCheck, @NonNull CheckBox callbackOnPlaylistCompleteCheck,
      @NonNull CheckBox callbackOnPlaylistItemCheck, @NonNull CheckBox callbackOnRelatedCloseCheck,
      @NonNull CheckBox callbackOnRelatedOpenCheck, @NonNull CheckBox callbackOnRelatedPlayCheck,
      @NonNull CheckBox callbackOnSeekCheck, @NonNull CheckBox callbackOnSeekedCheck,
      @NonNull CheckBox callbackOnSetupErrorCheck, @NonNull CheckBox callbackOnTimeCheck,
      @NonNull CheckBox callbackOnVisualQualityCheck, @NonNull TextView callbackPlayerVersion,
      @NonNull ScrollView callbackScroll, @NonNull TextView callbackStatusTv,
      @NonNull CheckBox callbackTimeSeconds) {
    // Plain assignments only; no view is read or changed here, so building a binding has no effect
    // on the view tree.
    this.rootView = rootView;
    this.callbackAdOnBeforeCompleteCheck = callbackAdOnBeforeCompleteCheck;
    this.callbackAdOnBeforePlayCheck = callbackAdOnBeforePlayCheck;
    this.callbackAdOnClickCheck = callbackAdOnClickCheck;
    this.callbackAdOnCompanionCheck = callbackAdOnCompanionCheck;
    this.callbackAdOnCompleteCheck = callbackAdOnCompleteCheck;
    this.callbackAdOnErrorCheck = callbackAdOnErrorCheck;
    this.callbackAdOnImpressionCheck = callbackAdOnImpressionCheck;
    this.callbackAdOnPauseCheck = callbackAdOnPauseCheck;
    this.callbackAdOnPlayCheck = callbackAdOnPlayCheck;
    this.callbackAdOnRequestCheck = callbackAdOnRequestCheck;
    this.callbackAdOnScheduleCheck = callbackAdOnScheduleCheck;
    this.callbackAdOnSkipCheck = callbackAdOnSkipCheck;
    this.callbackAdOnStartedCheck = callbackAdOnStartedCheck;
    this.callbackAdOnTimeCheck = callbackAdOnTimeCheck;
    this.callbackCheckAll = callbackCheckAll;
    this.callbackClearBtn = callbackClearBtn;
    this.callbackOnAudioTracksChangedCheck = callbackOnAudioTracksChangedCheck;
    this.callbackOnAudioTracksCheck = callbackOnAudioTracksCheck;
    this.callbackOnBufferChangeCheck = callbackOnBufferChangeCheck;
    this.callbackOnBufferCheck = callbackOnBufferCheck;
    this.callbackOnCaptionsChangedCheck = callbackOnCaptionsChangedCheck;
    this.callbackOnCaptionsListCheck = callbackOnCaptionsListCheck;
    this.callbackOnCompleteCheck = callbackOnCompleteCheck;
    this.callbackOnControlbarVisibilityChangedCheck = callbackOnControlbarVisibilityChangedCheck;
    this.callbackOnControlsCheck = callbackOnControlsCheck;
    this.callbackOnDisplayClickCheck = callbackOnDisplayClickCheck;
    this.callbackOnErrorCheck = callbackOnErrorCheck;
    this.callbackOnFirstFrameCheck = callbackOnFirstFrameCheck;
    this.callbackOnFullscreenCheck = callbackOnFullscreenCheck;
    this.callbackOnIdleCheck = callbackOnIdleCheck;
    this.callbackOnLevelsChangedCheck = callbackOnLevelsChangedCheck;
    this.callbackOnLevelsCheck = callbackOnLevelsCheck;
    this.callbackOnMetaCheck = callbackOnMetaCheck;
    this.callbackOnMuteCheck = callbackOnMuteCheck;
    this.callbackOnPauseCheck = callbackOnPauseCheck;
    this.callbackOnPlayCheck = callbackOnPlayCheck;
    this.callbackOnPlaylistCheck = callbackOnPlaylistCheck;
    this.callbackOnPlaylistCompleteCheck = callbackOnPlaylistCompleteCheck;
    this.callbackOnPlaylistItemCheck = callbackOnPlaylistItemCheck;
    this.callbackOnRelatedCloseCheck = callbackOnRelatedCloseCheck;
    this.callbackOnRelatedOpenCheck = callbackOnRelatedOpenCheck;
    this.callbackOnRelatedPlayCheck = callbackOnRelatedPlayCheck;
    this.callbackOnSeekCheck = callbackOnSeekCheck;
    this.callbackOnSeekedCheck = callbackOnSeekedCheck;
    this.callbackOnSetupErrorCheck = callbackOnSetupErrorCheck;
    this.callbackOnTimeCheck = callbackOnTimeCheck;
    this.callbackOnVisualQualityCheck = callbackOnVisualQualityCheck;
    this.callbackPlayerVersion = callbackPlayerVersion;
    this.callbackScroll = callbackScroll;
    this.callbackStatusTv = callbackStatusTv;
    this.callbackTimeSeconds = callbackTimeSeconds;
  }

  /**
   * Returns the same view bind received, with no lookup, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag: the layout's views are always added into parent, and the returned
   * binding's root is parent itself.
   */
  @NonNull
  public static ViewCallbackScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter carries a NonNull annotation, but that does not stop a null at runtime; this
    // check fails with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this two-argument inflate attaches the inflated views to parent; the
    // returned view is not kept because bind searches parent directly.
    inflater.inflate(R.layout.view_callback_screen, parent);
    // Lookups search parent's child views in order, so a view already in parent ahead of the new
    // ones that carries one of these ids would be picked up instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Works on an already inflated tree, for example one made by a layout inflater or by inflate
   * above; each required id is looked up under rootView in the sequence below.
   */
  @NonNull
  public static ViewCallbackScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block acts as a jump target: any break skips the return at its end and lands on
    // the code after the block, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. Ids are visited
      // in alphabetical order of their resource names; if a layout lacks both callback_clear_btn
      // and callback_scroll, the break happens at callback_clear_btn and only that one is
      // reported.
      id = R.id.callback_ad_on_before_complete_check;
      // findChildViewById returns null when no view under rootView has the id; the result is
      // assigned straight to a CheckBox local, so a view of another type under this id throws a
      // ClassCastException here instead of the missing-view exception.
      CheckBox callbackAdOnBeforeCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnBeforeCompleteCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_before_play_check;
      CheckBox callbackAdOnBeforePlayCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnBeforePlayCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_click_check;
      CheckBox callbackAdOnClickCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnClickCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_companion_check;
      CheckBox callbackAdOnCompanionCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnCompanionCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_complete_check;
      CheckBox callbackAdOnCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnCompleteCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_error_check;
      CheckBox callbackAdOnErrorCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnErrorCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_impression_check;
      CheckBox callbackAdOnImpressionCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnImpressionCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_pause_check;
      CheckBox callbackAdOnPauseCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnPauseCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_play_check;
      CheckBox callbackAdOnPlayCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnPlayCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_request_check;
      CheckBox callbackAdOnRequestCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnRequestCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_schedule_check;
      CheckBox callbackAdOnScheduleCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnScheduleCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_skip_check;
      CheckBox callbackAdOnSkipCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnSkipCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_started_check;
      CheckBox callbackAdOnStartedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnStartedCheck == null) {
        break missingId;
      }

      id = R.id.callback_ad_on_time_check;
      CheckBox callbackAdOnTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackAdOnTimeCheck == null) {
        break missingId;
      }

      // Same pattern as the callback boxes; a missing callback_check_all is reported only if all
      // fourteen ad ids before it were found.
      id = R.id.callback_check_all;
      CheckBox callbackCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (callbackCheckAll == null) {
        break missingId;
      }

      // Looked up as a Button; the typed local decides the cast, so a CheckBox under this id would
      // fail here even though it is a Button subclass only if the layout used it as one.
      id = R.id.callback_clear_btn;
      Button callbackClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (callbackClearBtn == null) {
        break missingId;
      }

      id = R.id.callback_on_audio_tracks_changed_check;
      CheckBox callbackOnAudioTracksChangedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnAudioTracksChangedCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_audio_tracks_check;
      CheckBox callbackOnAudioTracksCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnAudioTracksCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_buffer_change_check;
      CheckBox callbackOnBufferChangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnBufferChangeCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_buffer_check;
      CheckBox callbackOnBufferCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnBufferCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_captions_changed_check;
      CheckBox callbackOnCaptionsChangedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnCaptionsChangedCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_captions_list_check;
      CheckBox callbackOnCaptionsListCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnCaptionsListCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_complete_check;
      CheckBox callbackOnCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnCompleteCheck == null) {
        break missingId;
      }

      // The longest id in the sequence; it sorts between callback_on_complete_check and
      // callback_on_controls_check, which fixes where it is checked.
      id = R.id.callback_on_controlbar_visibility_changed_check;
      CheckBox callbackOnControlbarVisibilityChangedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnControlbarVisibilityChangedCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_controls_check;
      CheckBox callbackOnControlsCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnControlsCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_display_click_check;
      CheckBox callbackOnDisplayClickCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnDisplayClickCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_error_check;
      CheckBox callbackOnErrorCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnErrorCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_first_frame_check;
      CheckBox callbackOnFirstFrameCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnFirstFrameCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_fullscreen_check;
      CheckBox callbackOnFullscreenCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnFullscreenCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_idle_check;
      CheckBox callbackOnIdleCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnIdleCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_levels_changed_check;
      CheckBox callbackOnLevelsChangedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnLevelsChangedCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_levels_check;
      CheckBox callbackOnLevelsCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnLevelsCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_meta_check;
      CheckBox callbackOnMetaCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnMetaCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_mute_check;
      CheckBox callbackOnMuteCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnMuteCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_pause_check;
      CheckBox callbackOnPauseCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnPauseCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_play_check;
      CheckBox callbackOnPlayCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnPlayCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_playlist_check;
      CheckBox callbackOnPlaylistCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnPlaylistCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_playlist_complete_check;
      CheckBox callbackOnPlaylistCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnPlaylistCompleteCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_playlist_item_check;
      CheckBox callbackOnPlaylistItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnPlaylistItemCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_related_close_check;
      CheckBox callbackOnRelatedCloseCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnRelatedCloseCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_related_open_check;
      CheckBox callbackOnRelatedOpenCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnRelatedOpenCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_related_play_check;
      CheckBox callbackOnRelatedPlayCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnRelatedPlayCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_seek_check;
      CheckBox callbackOnSeekCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnSeekCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_seeked_check;
      CheckBox callbackOnSeekedCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnSeekedCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_setup_error_check;
      CheckBox callbackOnSetupErrorCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnSetupErrorCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_time_check;
      CheckBox callbackOnTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnTimeCheck == null) {
        break missingId;
      }

      id = R.id.callback_on_visual_quality_check;
      CheckBox callbackOnVisualQualityCheck = ViewBindings.findChildViewById(rootView, id);
      if (callbackOnVisualQualityCheck == null) {
        break missingId;
      }

      // From here the lookups switch from checkboxes to a TextView and a ScrollView, then a final
      // CheckBox, still in alphabetical id order.
      id = R.id.callback_player_version;
      TextView callbackPlayerVersion = ViewBindings.findChildViewById(rootView, id);
      if (callbackPlayerVersion == null) {
        break missingId;
      }

      id = R.id.callback_scroll;
      ScrollView callbackScroll = ViewBindings.findChildViewById(rootView, id);
      if (callbackScroll == null) {
        break missingId;
      }

      id = R.id.callback_status_tv;
      TextView callbackStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (callbackStatusTv == null) {
        break missingId;
      }

      // Last lookup; when it succeeds every required view has been found and control falls through
      // to the constructor call.
      id = R.id.callback_time_seconds;
      CheckBox callbackTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (callbackTimeSeconds == null) {
        break missingId;
      }

      // Reached only after all 51 lookups returned non-null views, which is what lets every field
      // be marked NonNull; the argument order must match the constructor's parameter list.
      return new ViewCallbackScreenBinding(rootView, callbackAdOnBeforeCompleteCheck,
          callbackAdOnBeforePlayCheck, callbackAdOnClickCheck, callbackAdOnCompanionCheck,
          callbackAdOnCompleteCheck, callbackAdOnErrorCheck, callbackAdOnImpressionCheck,
          callbackAdOnPauseCheck, callbackAdOnPlayCheck, callbackAdOnRequestCheck,
          callbackAdOnScheduleCheck, callbackAdOnSkipCheck, callbackAdOnStartedCheck,
          callbackAdOnTimeCheck, callbackCheckAll, callbackClearBtn,
          callbackOnAudioTracksChangedCheck, callbackOnAudioTracksCheck, callbackOnBufferChangeCheck,
          callbackOnBufferCheck, callbackOnCaptionsChangedCheck, callbackOnCaptionsListCheck,
          callbackOnCompleteCheck, callbackOnControlbarVisibilityChangedCheck,
          callbackOnControlsCheck, callbackOnDisplayClickCheck, callbackOnErrorCheck,
          callbackOnFirstFrameCheck, callbackOnFullscreenCheck, callbackOnIdleCheck,
          callbackOnLevelsChangedCheck, callbackOnLevelsCheck, callbackOnMetaCheck,
          callbackOnMuteCheck, callbackOnPauseCheck, callbackOnPlayCheck, callbackOnPlaylistCheck,
          callbackOnPlaylistCompleteCheck, callbackOnPlaylistItemCheck, callbackOnRelatedCloseCheck,
          callbackOnRelatedOpenCheck, callbackOnRelatedPlayCheck, callbackOnSeekCheck,
          callbackOnSeekedCheck, callbackOnSetupErrorCheck, callbackOnTimeCheck,
          callbackOnVisualQualityCheck, callbackPlayerVersion, callbackScroll, callbackStatusTv,
          callbackTimeSeconds);
    }
    // The local String shares its name with the block label, which Java allows because labels live
    // in their own namespace. getResourceName turns the failing id into a name of the form
    // package:type/entry, for example one ending in :id/callback_scroll when that view is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same type inflate uses for a null parent; the message
    // joins the fixed prefix with the name from getResourceName, so a tree lacking only
    // callback_status_tv gives "Missing required view with ID: " followed by a name ending in
    // id/callback_status_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
