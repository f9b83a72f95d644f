/*
 * Mutable holder of string attributes for one analytics event: an event name plus player,
 * navigation, theme and language context. Callers fill it through setters and read it back through
 * getters, and no method here sends, formats or checks the values. Each field but the event name
 * starts null and accepts null.
 */
package com.valsarix.model;

import kotlin.jvm.internal.Intrinsics;

public final class FireBaseModel {
    /**
     * Starts as an empty string, and its only setter refuses null, so getLogEventName never
     * returns null.
     */
    private String logEventName ="";
    /**
     * This field and the ten after it stay null until their setters run.
     */
    private String chromeCast;
    private String pipMode;
    private String playerControl;
    private String subsequent_Interactions;
    private String action_Type;
    private String current_Screen;
    private String source_;
    private String destination_Type;
    private String destination_Url;
    private String current_Theme;
    private String current_Language;

    public final String getAction_Type() {
        return this.action_Type;
    }

    public final String getChromeCast() {
        return this.chromeCast;
    }

    public final String getCurrent_Language() {
        return this.current_Language;
    }

    public final String getCurrent_Screen() {
        return this.current_Screen;
    }

    public final String getCurrent_Theme() {
        return this.current_Theme;
    }

    public final String getDestination_Type() {
        return this.destination_Type;
    }

    public final String getDestination_Url() {
        return this.destination_Url;
    }

    public final String getLogEventName() {
        return this.logEventName;
    }

    public final String getPipMode() {
        return this.pipMode;
    }

    public final String getPlayerControl() {
        return this.playerControl;
    }

    public final String getSource_() {
        return this.source_;
    }

    public final String getSubsequent_Interactions() {
        return this.subsequent_Interactions;
    }

    /**
     * This setter and the other plain setters store the given reference as is, with no trimming or
     * checks.
     */
    public final void setAction_Type(String action_Type) {
        this.action_Type = action_Type;
    }

    public final void setChromeCast(String chromeCast) {
        this.chromeCast = chromeCast;
    }

    public final void setCurrent_Language(String current_Language) {
        this.current_Language = current_Language;
    }

    public final void setCurrent_Screen(String current_Screen) {
        this.current_Screen = current_Screen;
    }

    public final void setCurrent_Theme(String current_Theme) {
        this.current_Theme = current_Theme;
    }

    public final void setDestination_Type(String destination_Type) {
        this.destination_Type = destination_Type;
    }

    public final void setDestination_Url(String destination_Url) {
        this.destination_Url = destination_Url;
    }

    public final void setLogEventName(String logEventName) {
        // Throws when given null, naming the parameter "<set-?>"; no other setter in this class
        // checks its argument.
        Intrinsics.checkNotNullParameter(logEventName, "<set-?>");
        this.logEventName = logEventName;
    }

    public final void setPipMode(String pipMode) {
        this.pipMode = pipMode;
    }

    public final void setPlayerControl(String playerControl) {
        this.playerControl = playerControl;
    }

    public final void setSource_(String source_) {
        this.source_ = source_;
    }

    public final void setSubsequent_Interactions(String subsequent_Interactions) {
        this.subsequent_Interactions = subsequent_Interactions;
    }
}
