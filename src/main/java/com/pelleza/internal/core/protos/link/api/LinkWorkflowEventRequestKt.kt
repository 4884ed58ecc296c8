/*
 * Gives the workflow event request message and its nested messages Kotlin builder-lambda entry
 * points. Each function wraps a protobuf builder in a Dsl via _create, runs the caller's block on
 * it, then calls _build to get an immutable message. The top-level function starts from an empty
 * builder. Each copy extension starts from toBuilder(), so fields the block leaves alone keep the
 * receiver's values and the receiver itself is unchanged.
 */
package com.pelleza.internal.core.protos.link.api

/**
 * With an empty block, the result has every field at its default value.
 */
inline fun linkWorkflowEventRequest(block: LinkWorkflowEventRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest =
  LinkWorkflowEventRequestKt.Dsl._create(Workflow.LinkWorkflowEventRequest.newBuilder()).apply { block() }._build()
inline fun Workflow.LinkWorkflowEventRequest.copy(block: LinkWorkflowEventRequestKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest =
  LinkWorkflowEventRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Nested copies use their own Dsl type, so the block can only set that nested message's fields.
 */
inline fun Workflow.LinkWorkflowEventRequest.LegacyAnalytics.copy(block: LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.LegacyAnalytics =
  LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Workflow.LinkWorkflowEventRequest.ActionOverride.copy(block: LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActionOverride =
  LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Workflow.LinkWorkflowEventRequest.Back.copy(block: LinkWorkflowEventRequestKt.BackKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Back =
  LinkWorkflowEventRequestKt.BackKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Workflow.LinkWorkflowEventRequest.ClientOpenDelay.copy(block: LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ClientOpenDelay =
  LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Workflow.LinkWorkflowEventRequest.ActivateExperiment.copy(block: LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.ActivateExperiment =
  LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

inline fun Workflow.LinkWorkflowEventRequest.Event.copy(block: LinkWorkflowEventRequestKt.EventKt.Dsl.() -> Unit): Workflow.LinkWorkflowEventRequest.Event =
  LinkWorkflowEventRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
