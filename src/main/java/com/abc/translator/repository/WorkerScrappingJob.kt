/*
 * Runs one translation as a background job: it reads three input strings, passes them to
 * TranslatorRepository, and turns the returned status into the work result.
 */
package com.abc.translator.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.abc.translator.models.Resource

/**
 * Translates SourceText from SourceLanguageCode into TargetLanguageCode; the output holds
 * TranslatedText.
 */
class WorkerScrappingJob(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Any input key that is absent becomes an empty string, so the repository always receives
        // three non-null strings.
        val res = TranslatorRepository().translateText(inputData.getString("SourceLanguageCode") ?: "",
            inputData.getString("TargetLanguageCode") ?: "", inputData.getString("SourceText") ?: "")
        // Any status other than SUCCESS fails the work, and no output data is attached.
        if (res.status != Resource.Status.SUCCESS) return Result.failure()
        return Result.success(workDataOf("TranslatedText" to res.data))
    }
}
