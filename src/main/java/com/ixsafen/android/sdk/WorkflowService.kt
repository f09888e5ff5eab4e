package com.ixsafen.android.sdk

import io.reactivex.rxjava3.core.Completable

/**
 * The workflow API.
 */
internal interface WorkflowService {
    fun completeTask(workflowRunId: String, request: CompleteTaskRequest): Completable
}
