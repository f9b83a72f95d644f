/*
 * Keeps one process-wide loading dialog behind a singleton reached through Companion and Creator.
 * show builds the translucent, non-cancelable dialog on first use and then shows it. dismiss hides
 * the dialog and drops the reference, so the next show builds a fresh one with the caller's
 * context.
 */
package com.ixraro.utility;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.cyleren.alvanix.R;

public final class AppDialogRepository {
    /**
     * Bound to the context passed to the first show after the last dismiss; later show calls reuse
     * it and ignore their own context.
     */
    private Dialog dialog;

    private AppDialogRepository(){
    }

    public static final Companion Companion = new Companion();

    // Kotlin callers write AppDialogRepository.getInstance()
    public static AppDialogRepository getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion(){

        }

        public final AppDialogRepository getInstance(){
            return Creator.INSTANCE.getINSTANCE();
        }


    }

    public static final class Creator {
        public static final Creator INSTANCE = new Creator();

        /**
         * Created when the Creator class is initialized, which happens on the first getInstance
         * call.
         */
        private static final AppDialogRepository instance = new AppDialogRepository();

        private Creator(){
        }

        public final AppDialogRepository getINSTANCE(){
            return instance;
        }
    }

    public final void show(Context pContext){
        try{
            if(dialog == null){
                dialog = new Dialog(pContext,  android.R.style.Theme_Translucent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog dialog1 = dialog;
                if(dialog1 != null)
                    dialog1.setCancelable(false);

                Dialog dialog2 = dialog;
                if(dialog2 != null)
                    dialog2.setContentView(R.layout.include_loading_view);
            }
            Dialog dialog3 = dialog;
            if(dialog3 != null)
                dialog3.show();

        }catch (Exception e){
            // Any failure while building or showing tears the dialog down, so the next call starts
            // over.
            dismiss();
        }
    }

    public final void dismiss(){
        if(dialog != null){
            Dialog dialog1 = dialog;
            if(dialog1 != null){
                if(dialog1.isShowing()){
                    dialog1.dismiss();
                    dialog1.cancel();
                }
            }
            // Cleared even when the dialog was not showing.
            dialog = null;
        }
    }
}
