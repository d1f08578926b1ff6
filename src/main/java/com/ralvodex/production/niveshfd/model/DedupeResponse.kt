package com.ralvodex.production.niveshfd.model

/**
 * The dedupe check of a new FD application: UniqueId names the application from here on;
 * IsExistingCustomer is "Y" when the PAN already holds an FD with the provider (CustomerId is then
 * that customer's).
 */
data class DedupeResponse(
    val UniqueId: String?,
    val CustomerId: String?,
    val IsExistingCustomer: String?
)
