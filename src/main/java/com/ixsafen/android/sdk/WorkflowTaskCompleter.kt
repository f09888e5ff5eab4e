/*
 * Marks a workflow task complete on the workflow service, optionally attaching upload IDs. All
 * three public methods funnel into executeInternal, which sends a CompleteTaskRequest for the
 * configured workflow run and retries failures through an exponential backoff helper given
 * ATTEMPTS, INITIAL_DELAY and the provider's timer. The returned Completable signals only
 * completion or error.
 */
package com.ixsafen.android.sdk

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.retryWithExponentialBackOff
import com.ixsafen.android.sdk.workflow.WorkflowConfig
import io.reactivex.rxjava3.core.Completable

internal class WorkflowTaskCompleter(
    private val workflowApi: WorkflowService,
    private val workflowConfig: WorkflowConfig,
    private val schedulersProvider: SchedulersProvider,
) {

    fun complete(task: WorkflowTask): Completable =
        completeWithUploads(task, listOf())

    fun completeWithUpload(task: WorkflowTask, uploadId: String): Completable =
        executeInternal(task, listOf(uploadId))

    fun completeWithUploads(task: WorkflowTask, uploadIds: List<String>): Completable =
        executeInternal(task, uploadIds)

    private fun executeInternal(task: WorkflowTask, uploadIds: List<String>): Completable {
        return workflowApi
            .completeTask(workflowConfig.workflowRunId, CompleteTaskRequest(task.id, uploadIds.map(::mapToCompletionMetaData)))
            .toObservable<Any>()
            .retryWithExponentialBackOff(ATTEMPTS, INITIAL_DELAY, schedulersProvider.timer)
            .ignoreElements()
    }

    private fun mapToCompletionMetaData(uploadId: String): CompleteTaskRequest.UploadMetaData {
        return CompleteTaskRequest.UploadMetaData(uploadId)
    }

    private companion object {
        private const val ATTEMPTS = 2
        private const val INITIAL_DELAY = 5
    }
}
