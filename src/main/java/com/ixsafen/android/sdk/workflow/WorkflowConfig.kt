package com.ixsafen.android.sdk.workflow

/**
 * Configuration of a workflow run.
 */
data class WorkflowConfig(
    val workflowRunId: String,
)
