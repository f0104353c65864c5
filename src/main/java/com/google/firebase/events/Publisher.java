/*
 * Marker interface with no methods; EventBus implements it and the runtime registers the bus under
 * it.
 */
package com.google.firebase.events;

public interface Publisher {
}
