/*
 * Supplies shared utilities: the database built from an Application, its ConfigDao, the IO
 * coroutine dispatcher, a FirebaseAnalysis behind the DataAnalysis type, and a fresh Job. The DAO
 * is read from the database, so provideDb's result is the input that provideConfigDao expects.
 */
package com.garlero.di.module;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.dao.ConfigDao;
import com.valsarix.detailgallery.dataanalysis.DataAnalysis;
import com.valsarix.detailgallery.dataanalysis.FirebaseAnalysis;

public final class UtilAbstractModule {

    public final AlvanixDatabase provideDb(Application app) {
        // The database comes from its companion's getInstance, which is passed the Application.
        return AlvanixDatabase.Companion.getInstance(app);
    }

    public final CoroutineContext provideCorotineIOContext() {
        return Dispatchers.getIO();
    }

    public final ConfigDao provideConfigDao(AlvanixDatabase db) {
        return db.configDao();
    }

    public final DataAnalysis provideDataAnalysis() {
        // Each call builds a new FirebaseAnalysis, so any sharing depends on how the caller scopes
        // this provision.
        return new FirebaseAnalysis();
    }

    public final Job getJob$alvanix_news_suvarnaRelease() {
        // new job with the default (no) parent
        return JobKt.Job((Job) null);
    }
}
