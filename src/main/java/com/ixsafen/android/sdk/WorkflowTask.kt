package com.ixsafen.android.sdk

/**
 * A task of a workflow run, as the workflow API hands it out.
 */
internal data class WorkflowTask(
    val id: String,
)
