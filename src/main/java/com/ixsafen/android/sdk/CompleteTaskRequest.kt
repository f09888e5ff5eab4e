package com.ixsafen.android.sdk

/**
 * Body of the workflow API's complete-task call: the task and the uploads that fulfil it.
 */
internal data class CompleteTaskRequest(
    val taskId: String,
    val data: List<UploadMetaData>,
) {
    data class UploadMetaData(
        val id: String,
    )
}
