/*
 * Shows a dialog that copies generated diagnostic text to the clipboard as soon as its view is
 * created, and offers a button to send the same text by email. Language, logged-in state, push
 * flag and feedback address are passed through newInstance, stored both in fields and in the
 * arguments bundle, and read back in onCreate. The copy and email actions each ask
 * DiagnosticInformation.getGenetatedJson for the text and act on it in a callback. The view
 * binding is set in onCreateView and read through a getter that throws until then.
 */
package com.valsarix.view.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alvanix.pinpoint.clipboard.AppClipboardManagerUtils;
import com.alvanix.pinpoint.clipboard.DiagnosticInformation;
import com.alvanix.pinpoint.utils.AppLogs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.valsarix.extension.FontResizeExtenstionKt;
import com.valsarix.fontsize.screenfontsizeconstant.CopiedToClipBoardDialogFontSizeConstant;
import com.cyleren.alvanix.R;
import com.cyleren.alvanix.databinding.DiagnostiInformationMessageDialogBinding;

public final class ClipBoardDialogFragment extends DialogFragment {

    /**
     * Single holder for the factory method, reachable both as ClipBoardDialogFragment.Companion
     * and through the static newInstance below.
     */
    public static final Companion Companion = new Companion(null);
    public DiagnostiInformationMessageDialogBinding diagnostiInformationMessageDialogBinding;
    private String currentLanguage;
    private String feedBackEmail;
    /**
     * The default true is replaced in onCreate whenever arguments exist; a missing "isPushEnabled"
     * key then turns it into null.
     */
    private Boolean isPushEnabled = true;
    private String userLoggedInState;

    public ClipBoardDialogFragment() {
    }

    /**
     * Ignores its argument and delegates to the no-argument constructor, which the Companion
     * factory uses.
     */
    public ClipBoardDialogFragment(Object constructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object constructorMarker) {
            this();
        }

        /**
         * Throws if currentLanguage or userLoggedInState is null; isPushEnabled and feedBackEmail
         * may be null. Values are written into the arguments bundle as well as the fields, so a
         * fragment rebuilt through the no-argument constructor gets them back in onCreate.
         */
        public final ClipBoardDialogFragment newInstance(String currentLanguage,
                                                         String userLoggedInState, Boolean isPushEnabled,
                                                         String feedBackEmail) {
            Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
            Intrinsics.checkNotNullParameter(userLoggedInState, "userLoggedInState");
            ClipBoardDialogFragment fragment = new ClipBoardDialogFragment(null);
            fragment.currentLanguage = currentLanguage;
            fragment.userLoggedInState = userLoggedInState;
            fragment.isPushEnabled = isPushEnabled;
            fragment.feedBackEmail = feedBackEmail;
            Bundle args = new Bundle();
            args.putString("currentLanguage", currentLanguage);
            args.putString("userLoggedInState", userLoggedInState);
            // Bundle.putBoolean takes a primitive, so a null flag is stored as an absent key. For
            // example, newInstance("en", "x", null, null) leaves out "isPushEnabled", and onCreate
            // restores null rather than false.
            if (isPushEnabled != null) {
                args.putBoolean("isPushEnabled", isPushEnabled);
            }
            args.putString("feedBackEmail", feedBackEmail);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Static shortcut that gives the same result as Companion.newInstance.
     */
    public static final ClipBoardDialogFragment newInstance(String currentLanguage, String userLoggedInState, Boolean isPushEnabled, String feedBackEmail) {
        return Companion.newInstance(currentLanguage, userLoggedInState, isPushEnabled, feedBackEmail);
    }

    /**
     * Both string fields must be set before this runs; a null in either throws
     * UninitializedPropertyAccessException before any text is generated.
     */
    private final void composeEmail() {
        DiagnosticInformation diagnosticInformation = DiagnosticInformation.INSTANCE;
        Boolean pushEnabled = this.isPushEnabled;
        String loggedInState = this.userLoggedInState;
        String language = null;
        if (loggedInState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userLoggedInState");
            loggedInState = null;
        }
        String currentLanguageValue = this.currentLanguage;
        if (currentLanguageValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLanguage");
        } else {
            language = currentLanguageValue;
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Opens the mail app with the generated diagnostic information, then closes the dialog
        final class ComposeEmailCallback extends Lambda implements Function1 {
            ComposeEmailCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            /**
             * Runs only when getGenetatedJson delivers the text. It fetches the activity again at
             * that point, and dismissing after opening the mail app closes the dialog only on this
             * path.
             */
            public final void invoke(String appDiagnosisInformation) {
                Intrinsics.checkNotNullParameter(appDiagnosisInformation, "appDiagnosisInformation");
                AppLogs.INSTANCE.infoWithThreadName("ClipBoardDialogFragment", "flow.collect ");
                DiagnosticInformation information = DiagnosticInformation.INSTANCE;
                FragmentActivity activity = ClipBoardDialogFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                information.openGmailApp(activity, appDiagnosisInformation, ClipBoardDialogFragment.this.feedBackEmail);
                ClipBoardDialogFragment.this.dismiss();
            }
        }
        // The activity and the three values are passed in, and the callback receives the finished
        // text.
        diagnosticInformation.getGenetatedJson(pushEnabled, loggedInState, language, requireActivity, new ComposeEmailCallback());
    }

    /**
     * Uses the same checks and the same generation call as composeEmail; only the callback
     * differs.
     */
    private final void copyToClipBoard() {
        DiagnosticInformation diagnosticInformation = DiagnosticInformation.INSTANCE;
        Boolean pushEnabled = this.isPushEnabled;
        String loggedInState = this.userLoggedInState;
        String language = null;
        if (loggedInState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userLoggedInState");
            loggedInState = null;
        }
        String currentLanguageValue = this.currentLanguage;
        if (currentLanguageValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentLanguage");
        } else {
            language = currentLanguageValue;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Replaces the clipboard content with the generated diagnostic information
        final class CopyToClipBoardCallback extends Lambda implements Function1 {
            CopyToClipBoardCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }

            /**
             * The clipboard helper is given the activity before the old content is cleared and the
             * new text copied. The dialog stays open afterwards.
             */
            public final void invoke(String appDiagnosisInformation) {
                Intrinsics.checkNotNullParameter(appDiagnosisInformation, "appDiagnosisInformation");
                AppLogs.INSTANCE.infoWithThreadName("ClipBoardDialogFragment", "flow.collect ");
                AppClipboardManagerUtils utils = AppClipboardManagerUtils.INSTANCE;
                FragmentActivity activity = ClipBoardDialogFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                utils.initializeClipboard(activity);
                utils.clearClipBoardData();
                utils.copyClipData(appDiagnosisInformation);
            }
        }
        diagnosticInformation.getGenetatedJson(pushEnabled, loggedInState, language, requireActivity, new CopyToClipBoardCallback());
    }

    /**
     * Each of the four text views gets its own size array from
     * CopiedToClipBoardDialogFontSizeConstant.
     */
    private final void setFontSize(DiagnostiInformationMessageDialogBinding diagnostiInformationMessageDialogBinding) {
        FontResizeExtenstionKt.setFontSize(diagnostiInformationMessageDialogBinding.title, CopiedToClipBoardDialogFontSizeConstant.INSTANCE.getCOPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY());
        FontResizeExtenstionKt.setFontSize(diagnostiInformationMessageDialogBinding.message, CopiedToClipBoardDialogFontSizeConstant.INSTANCE.getTEXT_APPEARING_JUST_BELOW_COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY());
        FontResizeExtenstionKt.setFontSize(diagnostiInformationMessageDialogBinding.composeEmailButton, CopiedToClipBoardDialogFontSizeConstant.INSTANCE.getCOMPOSE_EMAIL_TEXT_SIZE_ARRAY());
        FontResizeExtenstionKt.setFontSize(diagnostiInformationMessageDialogBinding.okButton, CopiedToClipBoardDialogFontSizeConstant.INSTANCE.getOK_TEXT_SIZE_ARRAY());
    }

    public final void setDiagnostiInformationMessageDialogBinding(DiagnostiInformationMessageDialogBinding diagnostiInformationMessageDialogBinding) {
        Intrinsics.checkNotNullParameter(diagnostiInformationMessageDialogBinding, "<set-?>");
        this.diagnostiInformationMessageDialogBinding = diagnostiInformationMessageDialogBinding;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has stored the
     * binding.
     */
    public final DiagnostiInformationMessageDialogBinding getDiagnostiInformationMessageDialogBinding() {
        DiagnostiInformationMessageDialogBinding diagnostiInformationMessageDialogBinding = this.diagnostiInformationMessageDialogBinding;
        if (diagnostiInformationMessageDialogBinding != null) {
            return diagnostiInformationMessageDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("diagnostiInformationMessageDialogBinding");
        return null;
    }

    /**
     * Reading the arguments here restores the fields after the fragment is recreated from its
     * bundle, where the fields newInstance set directly would otherwise be null. For a fresh
     * instance it simply writes the same values again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.currentLanguage = args.getString("currentLanguage");
            this.userLoggedInState = args.getString("userLoggedInState");
            // A missing key gives null, not getBoolean's default of false, so "not given" stays
            // distinct from false.
            this.isPushEnabled = args.containsKey("isPushEnabled") ? Boolean.valueOf(args.getBoolean("isPushEnabled")) : null;
            this.feedBackEmail = args.getString("feedBackEmail");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it to the container, because the dialog
        // attaches the returned root view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.diagnosti_information_message_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,R.layou…e_dialog,container,false)");
        setDiagnostiInformationMessageDialogBinding((DiagnostiInformationMessageDialogBinding) inflate);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color value 0 is fully transparent, so the window's default dialog background
                // does not show around the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Window.requestFeature throws if called after the window's content has been set,
                // so this call has to stay ahead of that point in the dialog's setup.
                window2.requestFeature(1);
            }
        }
        View root = getDiagnostiInformationMessageDialogBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "diagnostiInformationMessageDialogBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getDiagnostiInformationMessageDialogBinding().composeEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                composeEmail();
            }
        });
        // The copy starts as soon as the view exists, without waiting for a tap, so the clipboard
        // is filled while the dialog is being shown.
        copyToClipBoard();
        getDiagnostiInformationMessageDialogBinding().okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });
        // Font sizes are applied after the listeners are attached, using the binding stored in
        // onCreateView.
        setFontSize(getDiagnostiInformationMessageDialogBinding());
    }
}
